/*
 * Reads the playback speed from private audio_preferences storage, giving 1f when none was saved.
 */
package com.velrotor.reader.base.preferences

import android.app.Application
import android.content.Context

class AudioPreferences(application: Application) {

    private val prefs = application.getSharedPreferences("audio_preferences", Context.MODE_PRIVATE)

    val playbackSpeed: Float
        get() = prefs.getFloat("playback_speed", 1f)
}
