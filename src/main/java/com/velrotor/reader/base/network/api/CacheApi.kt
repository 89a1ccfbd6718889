/*
 * A Retrofit API with one suspending GET to "podcasts" that sends the episode cap as the limit
 * query.
 */
package com.velrotor.reader.base.network.api

import com.velrotor.reader.base.model.room.PodcastEpisode
import retrofit2.http.GET
import retrofit2.http.Query

interface CacheApi {

    @GET("podcasts")
    suspend fun getPodcastEpisodes(@Query("limit") limit: Int): List<PodcastEpisode>
}
