/*
 * Static helpers over the app's default SharedPreferences, reached through
 * Application.getAppContext. Writes use apply(), so they reach memory at once and disk later. A
 * read of a key that holds another type throws ClassCastException.
 */
package com.velrotor.reader.base.preferences

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.velrotor.reader.Application

object ReaderPreferenceUtilities {

    @JvmStatic
    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(Application.getAppContext())

    @JvmStatic
    fun setPreferenceValue(key: String, value: Int) = prefs().edit().putInt(key, value).apply()

    @JvmStatic
    fun setPreferenceValue(key: String, value: String) = prefs().edit().putString(key, value).apply()

    @JvmStatic
    fun getPreferencesInt(key: String, defValue: Int): Int = prefs().getInt(key, defValue)

    @JvmStatic
    fun getPreferencesString(key: String, defValue: String?): String? = prefs().getString(key, defValue)
}
