package com.velrotor.reader.base.utils

import com.velrotor.reader.base.preferences.UserPreferences

/** Shortcuts to the signed-in user's data. */
object User {

    @JvmStatic
    fun getDeviceId(): String? = UserPreferences.instance().deviceId

    @JvmStatic
    fun getPassword(): String? = UserPreferences.instance().password

    @JvmStatic
    fun getVoucher(): String? = UserPreferences.instance().voucher
}
