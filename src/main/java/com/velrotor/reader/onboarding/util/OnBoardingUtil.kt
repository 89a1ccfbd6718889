/*
 * Keeps the onboarding-finished flag in a private preferences file named onboarding.
 */
package com.velrotor.reader.onboarding.util

import android.content.Context
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.preferences.AppPrefs

object OnBoardingUtil {

    private const val DONE = "onboarding_done"

    // CheckForAppUpdate compares the stored version code
    fun onBoardingDone(appResources: AppResources) {
        // apply writes to disk later but updates memory at once, so isOnBoardingDone sees true
        // right away.
        prefs().edit().putBoolean(DONE, true).apply()
        AppPrefs.instance().lastAppCodeVersionInstalled = appResources.versionCode()
    }

    /**
     * false until onBoardingDone has run.
     */
    fun isOnBoardingDone(): Boolean = prefs().getBoolean(DONE, false)

    private fun prefs() = ContextHolder.getInstance().context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
}
