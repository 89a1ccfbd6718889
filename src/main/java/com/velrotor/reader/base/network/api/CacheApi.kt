package com.velrotor.reader.base.network.api

import com.velrotor.reader.base.model.room.PodcastEpisode
import retrofit2.http.GET
import retrofit2.http.Query

/** Content the server keeps ready for the audio player. */
interface CacheApi {

    @GET("podcasts")
    suspend fun getPodcastEpisodes(@Query("limit") limit: Int): List<PodcastEpisode>
}
