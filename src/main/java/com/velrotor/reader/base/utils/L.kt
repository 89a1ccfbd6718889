/*
 * Logging gate: debug and warning lines appear only in debug builds.
 */
package com.velrotor.reader.base.utils

import android.util.Log
import com.velrotor.reader.base.BuildConfig

object L {

    @JvmStatic
    fun isLog(): Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun d(tag: String, message: String) {
        if (isLog()) Log.d(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        if (isLog()) Log.w(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String?, throwable: Throwable) {
        // No isLog check here, so errors are logged with their throwable in release builds too.
        Log.e(tag, message, throwable)
    }
}
