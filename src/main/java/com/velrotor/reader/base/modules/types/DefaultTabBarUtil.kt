/*
 * Fills a missing tab title and icon from resources named after the tab type. It changes the given
 * configuration in place and returns that same object.
 */
package com.velrotor.reader.base.modules.types

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration

class DefaultTabBarUtil(private val appResources: AppResources, private val configuration: TabbarItemConfiguration) {

    fun checkTabBar(): TabbarItemConfiguration {
        val pkg = appResources.packageName()
        if (configuration.tabbarTitle.isNullOrEmpty()) {
            val id = appResources.getIdentifier("tabbar_title_" + configuration.type, "string", pkg)
            // Only a string that exists replaces the title: type kiosk looks up
            // tabbar_title_kiosk, and without that string the title stays empty.
            if (id != 0) configuration.tabbarTitle = appResources.getString(id)
        }
        if (configuration.tabbarIcon.isNullOrEmpty()) {
            val icon = "ic_tab_" + configuration.type
            // Stores the drawable's name, not its id, and only when a drawable with that name
            // exists.
            if (appResources.getIdentifier(icon, "drawable", pkg) != 0) configuration.tabbarIcon = icon
        }
        return configuration
    }
}
