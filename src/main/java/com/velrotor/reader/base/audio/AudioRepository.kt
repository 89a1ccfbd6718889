/*
 * Loads podcast episodes for screens, preferring the network and keeping the local database as a
 * copy to fall back on.
 */
package com.velrotor.reader.base.audio

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.preferences.AudioPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class AudioRepository @Inject constructor(
    private val databaseHelper: DatabaseHelper,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val appResources: AppResources,
    private val teaserRepository: TeaserRepository,
    private val cacheApi: CacheApi,
    private val audioPreferences: AudioPreferences
) {

    suspend fun getPodcastEpisodes(limit: Int): List<PodcastEpisode> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; a successful fetch is saved before it is returned, so the
        // stored copy matches the last good response.
        val episodes = try {
            cacheApi.getPodcastEpisodes(limit).also { podcastDaoHelper.saveEpisodes(it) }
        } catch (e: IOException) {
            // Only an IOException falls back to the stored episodes; any other exception reaches
            // the caller.
            podcastDaoHelper.getEpisodes(limit)
        }
        // Both paths set each episode's downloaded flag from the database, so it reflects local
        // state rather than the server's.
        episodes.onEach { it.downloaded = podcastDaoHelper.isDownloaded(it) }
    }
}
