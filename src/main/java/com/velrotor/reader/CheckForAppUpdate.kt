/*
 * Returns true only when the onboarding_reset flag resource is set and the running version code
 * differs from the last installed one stored in preferences.
 */
package com.velrotor.reader

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.preferences.AppPrefs

object CheckForAppUpdate {
    fun execute(appResources: AppResources): Boolean {
        return appResources.getBoolean(R.bool.onboarding_reset)
                && appResources.versionCode() != AppPrefs.instance().lastAppCodeVersionInstalled
    }
}
