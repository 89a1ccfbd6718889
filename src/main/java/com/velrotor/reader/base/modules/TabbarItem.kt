/*
 * Sealed family of tab bar behaviours, with one abstract subclass for each way a tab opens.
 * TabBarItemFactory returns an instance by type string, and each subclass builds its result from
 * the tab's configuration.
 */
package com.velrotor.reader.base.modules

import android.content.Intent
import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration

sealed class TabbarItem {

    abstract class ModuleContainer : TabbarItem() {
        /**
         * Builds the fragment shown inside the tab container; deeplinkMap carries deep-link
         * parameters.
         */
        abstract fun handleUniverseClick(
            tabbarItemConfiguration: TabbarItemConfiguration,
            deeplinkMap: Map<out String?, String?>
        ): Fragment
    }

    abstract class FullScreen : TabbarItem() {
        /**
         * Returns the class to launch for a full-screen tab.
         */
        abstract fun handleFullScreenClick(tabbarItemConfiguration: TabbarItemConfiguration): Class<*>
    }

    abstract class External : TabbarItem() {
        /**
         * Returns the Intent to start for this tab.
         */
        abstract fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent
    }
}
