/*
 * Reports whether the active network is connected, using the deprecated NetworkInfo API.
 */
package com.velrotor.reader.base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.velrotor.reader.Application

object NetworksUtility {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = Application.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // == true turns a missing active network into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
