/*
 * Builds the podcast tab from the shared podcast module instead of from a layout file. The view
 * model's module factory supplies the module, which creates and binds one cell inside a ScrollView
 * root.
 */
package dk.velrotor.news_modules.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import com.velrotor.reader.audio.universe.module.PodcastModule
import com.velrotor.reader.base.modules.VLModuleContainerViewModel
import com.velrotor.reader.base.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import dk.velrotor.news_modules.R
import javax.inject.Inject

// The podcast tab: every episode, in the podcast module's cell without its "more" link
@AndroidEntryPoint
class PodcastTabBarFragment : Hilt_PodcastTabBarFragment() {
    @Inject lateinit var navigator: Navigator

    private val viewModel: VLModuleContainerViewModel by viewModels()

    /**
     * A ScrollView holds only one direct child, which fits the single cell added in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The module is looked up by the key "VLModulePodcast". The cast throws ClassCastException
        // if that key maps to a module of another type.
        val podcastModule = viewModel.vlModuleFactory.getModule("VLModulePodcast") as PodcastModule
        // view is the ScrollView from onCreateView, so the cast to ViewGroup holds.
        val cell = podcastModule.createViewHolder(view as ViewGroup)
        cell.title.setText(R.string.module_title_VLModulePodcast)
        cell.more.visibility = View.GONE
        view.addView(cell.itemView)
        podcastModule.bindEpisodes(cell, Int.MAX_VALUE)
    }
}
