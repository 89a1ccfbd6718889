/*
 * Registry from tab type string to a provider of TabbarItem. Each lookup calls get on the
 * provider, and an unknown type throws IllegalArgumentException.
 */
package com.velrotor.reader.base.modules.factory

import com.velrotor.reader.base.modules.TabbarItem
import javax.inject.Provider

class TabBarItemFactory(private val items: MutableMap<String, Provider<TabbarItem>>) {

    fun insertTabBarItem(type: String, provider: Provider<TabbarItem>) {
        // Replaces any provider already registered under the same type.
        items[type] = provider
    }

    fun getTabBarItem(type: String): TabbarItem =
        items[type]?.get() ?: throw IllegalArgumentException("No tab bar item of type $type")
}
