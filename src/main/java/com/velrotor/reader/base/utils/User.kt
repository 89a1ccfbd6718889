/*
 * Static shortcuts to the UserPreferences singleton; reading the device id creates and stores one
 * the first time.
 */
package com.velrotor.reader.base.utils

import com.velrotor.reader.base.preferences.UserPreferences

object User {

    @JvmStatic
    fun getDeviceId(): String? = UserPreferences.instance().deviceId

    @JvmStatic
    fun getPassword(): String? = UserPreferences.instance().password

    @JvmStatic
    fun getVoucher(): String? = UserPreferences.instance().voucher
}
