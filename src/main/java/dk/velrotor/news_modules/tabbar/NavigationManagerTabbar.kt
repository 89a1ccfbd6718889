/*
 * Routes a bottom-bar tap by the kind of TabbarItem: module containers swap a fragment into
 * module_container, full-screen items start an activity, and external items start the item's
 * intent or log out. In the slot at UniverseActivity.TOTAL_TAB_BAR_ITEMS each kind shows
 * MenuTabBarFragment instead, but for module containers the shared openMoreMenuItemDirectly flag
 * skips the menu, and a last-selected bookmarks element makes the tap do nothing. Module fragments
 * are looked up by a tag of tabbarId plus type, and an existing one is reused and told it was
 * reselected. Logout is handed to the Navigation the caller supplies.
 */
package dk.velrotor.news_modules.tabbar

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialFade
import com.velrotor.reader.base.model.json.configuration.TabbarConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.TabbarItem
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.User

import dk.velrotor.news_modules.MenuTabBarFragment
import dk.velrotor.news_modules.R
import dk.velrotor.news_modules.UniverseActivity

class NavigationManagerTabbar(private val interaction: Navigation) {

    companion object {
        const val BAR_TITLE_LOGIN = "loginbuy"
        const val SUPPORTS_BUY = "com.velrotor.areader.kiosk.supports_buy"
        /**
         * Process-wide flag set by other classes before navigating; the module-container branch
         * reads it and clears it on every non-menu tap.
         */
        var openMoreMenuItemDirectly: Boolean = false
    }

    /**
     * Locks this instance, so concurrent calls on one manager run one at a time.
     */
    @Synchronized
    fun handleNavigationLogicOnTabbarItem (
        tabbarItemFound: TabbarItem,
        tabbarItemConfiguration: TabbarItemConfiguration,
        menuItemOrder: Int, configuration: TabbarConfiguration,
        supportFragmentManager: FragmentManager,
        context: Context,
        deeplinkMap: Map<out String?, String?>
    ){

        //TabbarItem.ModuleContainer. Modules shown inside the module container.
        if (tabbarItemFound is TabbarItem.ModuleContainer) {
            // Example: with TOTAL_TAB_BAR_ITEMS 5, menuItemOrder 5 and the flag false gives the
            // menu, while 4, or 5 with the flag true, goes to the else branch.
            if (menuItemOrder == UniverseActivity. TOTAL_TAB_BAR_ITEMS && !openMoreMenuItemDirectly) {
                // If the last selected menu element was bookmarks, no transaction is made and the
                // method simply ends.
                if (MenuTabBarFragment.lastTypeMenuTabBarElementSelected?.type != "bookmarks") {

                    val newMenuFragment = MenuTabBarFragment.newInstance(configuration, deeplinkMap)
                    newMenuFragment.setEnterTransition(createTransition())
                    val ft =
                        supportFragmentManager.beginTransaction()
                    ft.replace(R.id.module_container, newMenuFragment, tabbarItemFound.toString())
                    ft.commit()
                    return
                }
            } else {
                // The tag is tabbarId followed by type, so tabbarId 3 and type news give 3news;
                // the same string is used for the lookup and the replace.
                val fragmentTag =
                    "${tabbarItemConfiguration.tabbarId}${tabbarItemConfiguration.type}"
                val currentFragment =
                    supportFragmentManager.findFragmentByTag(fragmentTag)
                // Cleared here so the next tap on the last slot shows the menu again.
                openMoreMenuItemDirectly = false
                if (currentFragment == null) {
                    val ft =
                        supportFragmentManager.beginTransaction()
                    val newFragment =
                        tabbarItemFound.handleUniverseClick(
                            tabbarItemConfiguration, deeplinkMap
                        )
                    newFragment.setEnterTransition(createTransition())
                    ft.replace(
                        R.id.module_container,
                        newFragment,
                        "${tabbarItemConfiguration.tabbarId}${tabbarItemConfiguration.type}"
                    )
                    ft.commit()
                } else {
                    // Reuses the found fragment; if it listens for tab events,
                    // onTabReselected(null) lets it react, so it must accept a null tab.
                    val ft =
                        supportFragmentManager.beginTransaction()
                    ft.replace(
                        R.id.module_container,
                        currentFragment,
                        "${tabbarItemConfiguration.tabbarId}${tabbarItemConfiguration.type}"
                    )
                    ft.commit()
                    if (currentFragment is TabLayout.OnTabSelectedListener) {
                        currentFragment.onTabReselected(null)
                    }
                }
            }

            //TabbarItem.FullScreen. Modules that open as their own activity.
        } else if (tabbarItemFound is TabbarItem.FullScreen) {
            // Unlike module containers, this menu path has no flag or bookmarks check and no enter
            // transition.
            if (menuItemOrder == UniverseActivity. TOTAL_TAB_BAR_ITEMS) {
                val newMenuFragment = MenuTabBarFragment.newInstance(configuration, deeplinkMap)
                val ft =
                    supportFragmentManager.beginTransaction()
                ft.replace(R.id.module_container, newMenuFragment, tabbarItemFound.toString())
                ft.commit()
            } else {
                //open an activity
                val intent =
                    Intent(
                        context, tabbarItemFound.handleFullScreenClick(tabbarItemConfiguration)
                    )
                // The login item's activity is started with SUPPORTS_BUY set to false.
                if (tabbarItemConfiguration.type == BAR_TITLE_LOGIN) {
                    intent.putExtra(SUPPORTS_BUY, false)
                }
                context.startActivity(intent)
            }
            //external classtype
        } else if (tabbarItemFound is TabbarItem.External) {
            if (menuItemOrder == UniverseActivity. TOTAL_TAB_BAR_ITEMS) {
                val newMenuFragment = MenuTabBarFragment.newInstance(configuration, deeplinkMap)
                val ft =
                    supportFragmentManager.beginTransaction()
                ft.replace(R.id.module_container, newMenuFragment, tabbarItemFound.toString())
                ft.commit()
            } else {
                if (tabbarItemConfiguration.type == BAR_TITLE_LOGIN) {
                    // Logged in means a non-empty stored password or a non-empty voucher; then the
                    // tap logs out through Navigation instead of opening anything.
                    if (!UserPreferences.instance().password.isNullOrEmpty() || User.getVoucher()
                            ?.isNotEmpty() == true
                    ) {
                        // The user is currently logged in, log out.
                        interaction.onLogoutClicked()
                        return
                    }
                }
                val intent = tabbarItemFound.handleExternalClick(tabbarItemConfiguration)
                //If the intent is a mailto
                if ((intent.selector ?: intent).data?.scheme == "mailto") {
                    // If starting fails with ActivityNotFoundException, a short toast is shown
                    // instead.
                    try {
                        context.startActivity(Intent.createChooser(intent, "Send mail"))
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            "There are no email applications installed.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    //open an activity
                    context.startActivity(intent)
                }
            }
        }
    }

    @Synchronized
    private fun createTransition(): MaterialFade {
        val transitionFade =
            MaterialFade()
        transitionFade.addTarget(R.id.my_downloads_recycler_view)
        transitionFade.addTarget(R.id.live_feed_view_pager)
        transitionFade.addTarget(R.id.base_module_recycler_view)
        transitionFade.addTarget(R.id.rv_menu_tabbar)
        transitionFade.addTarget(R.id.audio_universe_recycler_view)
        transitionFade.addTarget(R.id.bookmarks_recycler_view)
        return transitionFade
    }

    /**
     * Implemented by the owner of this manager to log out when the login item is tapped while
     * logged in.
     */
    interface Navigation {
        fun onLogoutClicked()
    }
}
