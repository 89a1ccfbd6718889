/*
 * Singleton that owns one ExoPlayer for audio URLs, creating it on the first play and reading
 * media through a cache backed by the default data source. Each play call swaps in the caller's
 * listener, applies the saved playback speed and starts at the given position, while onMain moves
 * every player call onto the main thread.
 */
package com.velrotor.reader.base.audio

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.preferences.AudioPreferences
import javax.inject.Inject
import javax.inject.Singleton

// The player is made on, and only used from, the main thread
@Singleton
class AudioPlayerHelper @Inject constructor(
    private val cache: Cache,
    private val application: Application,
    private val audioPreferences: AudioPreferences,
    private val audioRepository: AudioRepository,
    private val audioDownloadTracker: AudioDownloadTracker,
    private val velrotorDatabase: VelrotorDatabase
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: Player.Listener? = null

    var player: ExoPlayer? = null
        private set

    fun play(url: String, startPositionMs: Long?, listener: Player.Listener) = onMain {
        // Created once and reused for later URLs; setMediaItem below replaces whatever was playing
        // before.
        val player = player ?: ExoPlayer.Builder(application)
            .setMediaSourceFactory(DefaultMediaSourceFactory(
                CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(DefaultDataSource.Factory(application))))
            .build().also { this.player = it }
        // Only the latest caller's listener stays attached, so an earlier screen stops receiving
        // events.
        this.listener?.let { player.removeListener(it) }
        this.listener = listener
        player.addListener(listener)
        // A null start position starts playback at 0 ms.
        player.setMediaItem(MediaItem.fromUri(url), startPositionMs ?: 0)
        player.setPlaybackSpeed(audioPreferences.playbackSpeed)
        player.prepare()
        player.play()
    }

    fun stop() = onMain { player?.stop() }

    private fun onMain(block: () -> Unit) {
        // Runs inline on the main thread and is posted otherwise, so an off-main caller returns
        // before the player has changed.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
