package com.velrotor.reader.utilities

import android.app.Activity
import android.content.Intent
import dk.velrotor.news_modules.UniverseActivity

object ActivityUtility {

    // The deep link (data and extras) of the intent that started the caller goes on to the main screen
    fun startMainActivity(activity: Activity) {
        activity.startActivity(Intent(activity, UniverseActivity::class.java).setData(activity.intent.data).putExtras(activity.intent))
    }
}
