/*
 * A suspend function object that plays a podcast episode with the FrontPage tracking source. When
 * there is no internet and the episode is not downloaded, it instead switches to the main
 * dispatcher and shows a dismissible network error dialog.
 */
package com.velrotor.reader.audio.universe.module

import com.velrotor.reader.base.R
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.room.PodcastEpisode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlayEpisodeAction(
    private val isInternetAvailable: Boolean,
    private val episode: PodcastEpisode,
    private val module: PodcastModule
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isInternetAvailable && !episode.downloaded) {
            withContext(Dispatchers.Main) {
                // With no dialog helper, the offline case ends silently and nothing is played.
                val dialogHelper = module.dialogHelper ?: return@withContext
                dialogHelper.showDismissibleDialogCoroutine(
                    R.string.network_error, R.string.no_network)
            }
        } else {
            module.audioPlayerManager.playAudioItem(episode, null, AudioTrackingSource.FrontPage, module.dialogHelper)
        }
    }
}
