package com.velrotor.reader.base.modules.types

import com.velrotor.reader.base.AppResources

/** A kiosk page's title: the configured one, else the default of its first module's type (string module_title_<type>). */
class DefaultModuleUtil(private val appResources: AppResources) {

    fun checkModuleTitle(type: String, pageBarTitle: String?): String? {
        if (!pageBarTitle.isNullOrEmpty()) return pageBarTitle
        val id = appResources.getIdentifier("module_title_" + type, "string", appResources.packageName())
        return if (id != 0) appResources.getString(id) else null
    }
}
