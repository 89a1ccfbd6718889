/*
 * When passed true, clears the youtubeMoreVideos preference and moves the bottom bar to the
 * youtube tab; false does nothing.
 */
package dk.velrotor.news_modules

import android.content.SharedPreferences

import dk.velrotor.news_modules.tabbar.NavigationManagerTabbar

internal class YoutubeMoreVideosHandler(
    private val prefs: SharedPreferences,
    private val activity: UniverseActivity
) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        if (clicked) {
            // While this is true, a module container in the last tab slot opens directly instead
            // of showing the menu.
            NavigationManagerTabbar.openMoreMenuItemDirectly = true
            prefs.edit().putBoolean("youtubeMoreVideos", false).apply()
            activity.navigateTheBottomBarToTabbarItemType("youtube", activity.deeplinkMap)
        }
    }
}
