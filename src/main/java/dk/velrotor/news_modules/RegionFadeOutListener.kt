package dk.velrotor.news_modules

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration

// After the fade-out, rebuild the pages for the newly selected region
internal class RegionFadeOutListener(
    private val container: ModulesPagesContainer,
    private val configuration: TabbarItemConfiguration
) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        // Reads the selected region when the fade ends, not when the listener was made.
        container.createAdapter(configuration, container.currentSelectedRegion)
    }
}
