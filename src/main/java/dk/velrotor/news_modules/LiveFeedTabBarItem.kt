/*
 * Tab-bar entry for the live feed that Hilt builds with no dependencies. Every click returns a new
 * LiveFeedFragment, whatever configuration or deep links are passed.
 */
package dk.velrotor.news_modules

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.TabbarItem
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment
import javax.inject.Inject

class LiveFeedTabBarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        LiveFeedFragment()
}
