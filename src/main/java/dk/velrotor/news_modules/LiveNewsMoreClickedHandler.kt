/*
 * On a true flag, it marks NavigationManagerTabbar to open the more-menu item directly, stores
 * liveNewsMoreClicked as false, then switches the bottom bar to live_feed. False is ignored.
 */
package dk.velrotor.news_modules

import android.content.SharedPreferences

import dk.velrotor.news_modules.tabbar.NavigationManagerTabbar

internal class LiveNewsMoreClickedHandler(
    private val prefs: SharedPreferences,
    private val activity: UniverseActivity
) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        if (clicked) {
            NavigationManagerTabbar.openMoreMenuItemDirectly = true
            prefs.edit().putBoolean("liveNewsMoreClicked", false).apply()
            activity.navigateTheBottomBarToTabbarItemType("live_feed", activity.deeplinkMap)
        }
    }
}
