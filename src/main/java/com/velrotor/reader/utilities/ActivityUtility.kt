package com.velrotor.reader.utilities

import android.app.Activity
import android.content.Intent
import dk.velrotor.news_modules.UniverseActivity

object ActivityUtility {

    fun startMainActivity(activity: Activity) {
        activity.startActivity(Intent(activity, UniverseActivity::class.java))
    }
}
