/*
 * Tab-bar item classes that turn a tab's configuration into what a tap opens. Module-container
 * items return a Fragment, external items return an Intent, and the debug item returns an Activity
 * class. Each item has an empty @Inject constructor, no fields and no scope annotation, so every
 * provider get builds a fresh instance. Only the kiosk and YouTube items read the tab
 * configuration, and only the settings item reads the deep-link map. The GDPR and app-switch items
 * both go back to the main screen through mainScreen, each marked with its own extra.
 */
package dk.velrotor.news_modules.tabbar

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velrotor.reader.DebugSettingsActivity
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.TabbarItem
import com.velrotor.reader.ui.LoginBuyActivity
import dk.velrotor.bookmarks.BookmarksFragment
import dk.velrotor.demo.DemoFragment
import dk.velrotor.my_downloads.MyDownloadsFragment
import dk.velrotor.news_modules.ModulesPagesContainer
import dk.velrotor.news_modules.R
import dk.velrotor.news_modules.UniverseActivity
import dk.velrotor.news_modules.ui.HelpTabBarFragment
import dk.velrotor.news_modules.ui.InfoTabBarFragment
import dk.velrotor.news_modules.ui.PodcastTabBarFragment
import dk.velrotor.news_modules.ui.settings.SettingsTabBarFragment
import dk.velrotor.webview.WebViewModuleContainer
import dk.velrotor.youtube.tabbar.YoutubeTabBarFragment
import javax.inject.Inject

// The tab-bar items by configuration type (keys in VlTabBarFactoryProvider)

class KioskTabBarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    /**
     * The whole tab configuration goes to the pages container, so the kiosk tab's content follows
     * that configuration; the deep-link map is not read.
     */
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        ModulesPagesContainer.newInstance(tabbarItemConfiguration)
}

class SettingsTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    /**
     * The value under "show_konami_menu" is copied into the fragment's arguments unchanged. If the
     * link lacks it, the argument is null. SettingsTabBarFragment adds the debug entry only when
     * the value is exactly "true".
     */
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        SettingsTabBarFragment().apply { arguments = bundleOf(SettingsTabBarFragment.KONAMI to deeplinkMap[SettingsTabBarFragment.KONAMI]) }
}

class MyDownloadsTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    /**
     * Neither the configuration nor the deep-link map is read; every tap yields a new
     * MyDownloadsFragment.
     */
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        MyDownloadsFragment()
}

class WebViewTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        WebViewModuleContainer()
}

class InfoTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        InfoTabBarFragment()
}

class HelpTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        HelpTabBarFragment()
}

class PodcastTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        PodcastTabBarFragment()
}

class BookmarksTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        BookmarksFragment()
}

class YoutubeTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    /**
     * The configuration's extra "url" becomes the fragment's URL argument. If extra is null or has
     * no "url", the argument is null and the fragment loads nothing.
     */
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        YoutubeTabBarFragment().apply { arguments = bundleOf(YoutubeTabBarFragment.URL to tabbarItemConfiguration.extra?.get("url")) }
}

class DemoTabbarItem @Inject constructor() : TabbarItem.ModuleContainer() {
    override fun handleUniverseClick(tabbarItemConfiguration: TabbarItemConfiguration, deeplinkMap: Map<out String?, String?>): Fragment =
        DemoFragment()
}

// Login screen without buying; when signed in, NavigationManagerTabbar offers the sign-out instead
class LoginBuyTabbarItem @Inject constructor() : TabbarItem.External() {
    /**
     * The configuration is not read, so every login tab yields the same Intent. The context comes
     * from ContextHolder, not from the screen that was tapped.
     */
    override fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent =
        Intent(ContextHolder.getInstance().context, LoginBuyActivity::class.java)
            .putExtra(NavigationManagerTabbar.SUPPORTS_BUY, false)
}

class DebugTabbarItem @Inject constructor() : TabbarItem.FullScreen() {
    /**
     * Only the Activity class is returned, with no extras, and the configuration is ignored.
     */
    override fun handleFullScreenClick(tabbarItemConfiguration: TabbarItemConfiguration): Class<*> = DebugSettingsActivity::class.java
}

// Back to the main screen, which shows the consent dialog (UniverseActivity.onNewIntent)
class GDPRTabbarItem @Inject constructor() : TabbarItem.External() {
    /**
     * The extra name is a bare string literal, so it has to match exactly the key the receiving
     * activity reads.
     */
    override fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent =
        mainScreen().putExtra("showConsentDialog", true)
}

// The main screen opens the partner app (app_switch_app_id)
class AppSwitchTabbarItem @Inject constructor() : TabbarItem.External() {
    /**
     * This is the same main-screen Intent as the GDPR item, with a different flag extra; the
     * configuration is not read.
     */
    override fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent =
        mainScreen().putExtra("openExternalApplication", true)
}

class SupportEmailTabbarItem @Inject constructor() : TabbarItem.External() {
    override fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent =
        Intent(Intent.ACTION_SEND).apply {
            // EXTRA_EMAIL takes an array of recipient strings, hence the one-element array. The
            // address comes from the support_email_address string resource.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(ContextHolder.getInstance().appResources.getString(R.string.support_email_address)))
            // The mailto: selector limits the apps that can handle the Intent to those that handle
            // mailto links. The outer ACTION_SEND Intent still carries the recipient extra.
            selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        }
}

/**
 * FLAG_ACTIVITY_CLEAR_TOP together with FLAG_ACTIVITY_SINGLE_TOP finishes the activities above an
 * existing UniverseActivity in the task. That same instance then receives the Intent through
 * onNewIntent, instead of a new instance being created.
 */
private fun mainScreen() = Intent(ContextHolder.getInstance().context, UniverseActivity::class.java)
    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
