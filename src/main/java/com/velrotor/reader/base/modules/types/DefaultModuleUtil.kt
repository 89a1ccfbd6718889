/*
 * Resolves a module's display title from configuration or from string resources.
 */
package com.velrotor.reader.base.modules.types

import com.velrotor.reader.base.AppResources

class DefaultModuleUtil(private val appResources: AppResources) {

    /**
     * Returns pageBarTitle when it is non-empty, otherwise the string named module_title_ plus
     * type, for example module_title_news, otherwise null.
     */
    fun checkModuleTitle(type: String, pageBarTitle: String?): String? {
        if (!pageBarTitle.isNullOrEmpty()) return pageBarTitle
        val id = appResources.getIdentifier("module_title_" + type, "string", appResources.packageName())
        // getIdentifier returns 0 when no resource has that name.
        return if (id != 0) appResources.getString(id) else null
    }
}
