/*
 * Saves and reads podcast episodes in the VelrotorDatabase table. It also checks the media cache
 * to tell whether an episode's audio is fully stored.
 */
package com.velrotor.reader.base.database.dao

import android.content.ContentValues
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.utils.storage.Storage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PodcastDaoHelper @Inject constructor(
    private val database: VelrotorDatabase,
    private val audioPreferences: AudioPreferences,
    private val storage: Storage,
    private val cache: Cache
) {

    /**
     * Replaces the whole table, because all rows are deleted first; an empty list therefore leaves
     * it empty. A repeated URL in the list breaks the primary key, and SQLiteDatabase.insert
     * reports that by returning -1 rather than throwing, so the first copy is kept.
     */
    fun saveEpisodes(episodes: List<PodcastEpisode>) = database.writableDatabase.run {
        delete("podcast_episode", null, null)
        episodes.forEach {
            insert("podcast_episode", null, ContentValues().apply {
                put("url", it.url)
                put("title", it.title)
                put("author", it.author)
                put("channel", it.channel)
                put("published", it.published)
            })
        }
    }

    /**
     * Returns at most limit rows, newest first by the published column compared as text. The
     * selected order title, author, url, channel, published is the argument order given to
     * PodcastEpisode.
     */
    fun getEpisodes(limit: Int): List<PodcastEpisode> =
        database.readableDatabase.query("podcast_episode", arrayOf("title", "author", "url", "channel", "published"), null, null, null, null,
            "published DESC", limit.toString()).use { c ->
            generateSequence { if (c.moveToNext()) c else null }
                .map { PodcastEpisode(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4)) }.toList()
        }

    fun isDownloaded(episode: PodcastEpisode): Boolean {
        // The content length is C.LENGTH_UNSET (-1) until the cache has recorded one. The length >
        // 0 test makes such episodes count as not downloaded, and isCached then requires every
        // byte from 0 to length to be present.
        val length = ContentMetadata.getContentLength(cache.getContentMetadata(episode.url))
        return length > 0 && cache.isCached(episode.url, 0, length)
    }
}
