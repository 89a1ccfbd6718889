/*
 * Shows podcast episodes as a list module. createViewHolder sets up a vertical list cell whose
 * "more" link reports to the injected click callback. bindViewHolder titles the cell and fetches a
 * capped number of episodes through the audio repository, building one row per episode. Each row's
 * play button starts a coroutine tied to the fragment's view. audioPlayerManager is filled by
 * field injection after construction, and dialogHelper by createViewHolder.
 */
package com.velrotor.reader.audio.universe.module

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.utils.DialogHelper
import com.velrotor.reader.base.utils.NetworksUtility
import dk.velrotor.news_modules.ListCell
import dk.velrotor.news_modules.R
import dk.velrotor.news_modules.moduleTitle
import javax.inject.Inject
import kotlinx.coroutines.launch

// The newest podcast episodes, each with a play button, and a link to the podcast tab
class PodcastModule @Inject constructor(
    private val audioRepository: AudioRepository,
    audioPreferences: AudioPreferences,
    appResources: AppResources,
    navigator: Navigator,
    private val podcastModuleClicks: PodcastModuleClicks
) : VLModule<ListCell, ModuleItemConfiguration>() {

    /**
     * Set after the constructor has run, by PodcastModule_MembersInjector; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var audioPlayerManager: AudioPlayerManager

    /**
     * Null until createViewHolder runs. Each new view holder replaces it with one built on its
     * fragment's activity, so it always follows the most recently created cell.
     */
    var dialogHelper: DialogHelper? = null

    /**
     * A fun interface, so callers can pass a plain lambda for the "more" link.
     */
    fun interface PodcastModuleClicks {
        fun onPodcastLinkClicked()
    }

    override fun createViewHolder(parent: ViewGroup) = ListCell(parent).apply {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // cell is created.
        dialogHelper = DialogHelper(fragment.requireActivity())
        items.orientation = LinearLayout.VERTICAL
        more.visibility = View.VISIBLE
        more.setOnClickListener { podcastModuleClicks.onPodcastLinkClicked() }
    }

    override fun bindViewHolder(holder: ListCell, configuration: ModuleItemConfiguration, region: RegionItemConfiguration?) {
        holder.title.text = moduleTitle(configuration)
        bindEpisodes(holder, EPISODES)
    }

    // The module lists the newest episodes, the podcast tab all of them
    fun bindEpisodes(holder: ListCell, limit: Int) {
        holder.load({ audioRepository.getPodcastEpisodes(limit) }) { episode ->
            holder.inflate(R.layout.news_podcast_item).apply {
                // The author goes on a second line, and a null author leaves that line empty. For
                // example, title "Daily" with no author gives "Daily\n".
                findViewById<TextView>(R.id.news_podcast_title).text = "${episode.title}\n${episode.author ?: ""}"
                findViewById<View>(R.id.news_podcast_play).setOnClickListener { onPlayPodcastModuleClicked(holder, episode) }
            }
        }
    }

    private fun onPlayPodcastModuleClicked(holder: ListCell, episode: PodcastEpisode) {
        // The coroutine is cancelled together with the fragment's view. Network availability is
        // read at tap time, not when the action later runs.
        holder.fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = PlayEpisodeAction(NetworksUtility.isNetworkAvailable(), episode, this))
    }

    companion object {
        /**
         * Passed by bindViewHolder as the limit to getPodcastEpisodes.
         */
        private const val EPISODES = 5
    }
}
