package com.velrotor.reader.base.modules.types

object TabbarItemType {

    // These open their own screen or an outside app, so returning must not reopen them
    private val notRemembered = setOf("loginbuy", "support_email", "cmp", "app_switch", "gdpr", "debug")

    /**
     * Exact, case-sensitive match. Any type not in the set, including unknown ones, gets saved.
     */
    @JvmStatic
    fun permissionToSaveTabBarItem(type: String): Boolean = type !in notRemembered
}
