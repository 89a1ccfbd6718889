/*
 * Launches an installed app by package id or, when it has no launch intent, opens its store page
 * through a market URI.
 */
package com.velrotor.reader.utilities

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ApplicationUtility {

    fun openExternalApplication(activity: Activity, appId: String) {
        val intent = activity.packageManager.getLaunchIntentForPackage(appId)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
        activity.startActivity(intent)
    }
}
