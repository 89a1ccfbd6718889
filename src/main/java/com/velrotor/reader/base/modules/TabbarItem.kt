package com.velrotor.reader.base.modules

import android.content.Intent
import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration

/** A bottom-bar entry; the tab bar decides by its kind how a tap opens it. */
sealed class TabbarItem {

    /** Shown as a fragment inside the main screen's module container. */
    abstract class ModuleContainer : TabbarItem() {
        abstract fun handleUniverseClick(
            tabbarItemConfiguration: TabbarItemConfiguration,
            deeplinkMap: Map<out String?, String?>
        ): Fragment
    }

    /** Opens its own activity. */
    abstract class FullScreen : TabbarItem() {
        abstract fun handleFullScreenClick(tabbarItemConfiguration: TabbarItemConfiguration): Class<*>
    }

    /** Starts an outside intent (mail, browser, another screen of the app). */
    abstract class External : TabbarItem() {
        abstract fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent
    }
}
