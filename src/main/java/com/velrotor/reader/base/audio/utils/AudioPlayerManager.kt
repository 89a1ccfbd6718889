/*
 * Starts playback of a podcast episode through the shared player helper. When that playback
 * reaches its end, it reports the episode to every registered tracker. On a playback error, it
 * shows a network dialog if a dialog helper was passed in. The manager is one shared instance, and
 * each call attaches a fresh listener that captures its own start time, episode and source. Of the
 * injected dependencies, only the player helper is used here.
 */
package com.velrotor.reader.base.audio.utils

import android.os.SystemClock
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.velrotor.reader.base.R
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.DialogHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioPlayerManager @Inject constructor(
    private val authenticateManager: AuthenticateManager,
    val audioPlayerHelper: AudioPlayerHelper,
    private val kioskRepository: KioskRepository,
    private val velrotorDatabase: VelrotorDatabase,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val audioPreferences: AudioPreferences,
    private val audioDownloadTracker: AudioDownloadTracker
) {

    fun playAudioItem(episode: PodcastEpisode, startPositionMs: Long?, source: AudioTrackingSource, dialogHelper: DialogHelper?) {
        // Read from the monotonic clock, so wall-clock changes do not distort the listened time.
        // It counts from the play call, so paused and buffering time are included.
        val started = SystemClock.elapsedRealtime()
        audioPlayerHelper.play(episode.url, startPositionMs, object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only the ended state is tracked; idle, buffering and ready changes return at
                // once.
                if (playbackState != Player.STATE_ENDED) return
                // The duration is read when playback ends. A missing player or an unknown duration
                // both yield C.TIME_UNSET, which is reported as length -1. Otherwise milliseconds
                // become whole seconds, so 125900 ms gives 125.
                val duration = audioPlayerHelper.player?.duration ?: C.TIME_UNSET
                val length = if (duration == C.TIME_UNSET) -1 else duration / 1000
                val listened = (SystemClock.elapsedRealtime() - started) / 1000
                TrackingUtilities.trackers.forEach { it.trackEndOfPodcastEpisode(length, source.name, listened, episode, episode.channel) }
            }

            override fun onPlayerError(error: PlaybackException) {
                // With a null dialog helper, errors produce no visible feedback.
                dialogHelper?.showDismissibleDialogCoroutine(R.string.network_error, R.string.no_network)
            }
        })
    }
}
