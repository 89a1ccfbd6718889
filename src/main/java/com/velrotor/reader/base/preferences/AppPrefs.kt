/*
 * Lazily created singleton over the shared reader preferences, exposing typed app flags and
 * one-shot messages. Each accessor fetches the preferences again, and the setters write through
 * the edit extension, which applies changes asynchronously.
 */
package com.velrotor.reader.base.preferences

import androidx.core.content.edit

class AppPrefs private constructor() {

    private val prefs get() = ReaderPreferenceUtilities.prefs()

    // Same key as the tracking checkbox of the privacy settings
    var trackingEnabled: Boolean
        get() = prefs.getBoolean(TRACKING_ENABLED, false)
        set(value) = prefs.edit { putBoolean(TRACKING_ENABLED, value) }

    var haveSeenGDPRDialog: Boolean
        get() = prefs.getBoolean("have_seen_gdpr_dialog", false)
        set(value) = prefs.edit { putBoolean("have_seen_gdpr_dialog", value) }

    /**
     * Reads 0 until a version has been stored.
     */
    var lastAppCodeVersionInstalled: Int
        get() = prefs.getInt("last_app_code_version_installed", 0)
        set(value) = prefs.edit { putInt("last_app_code_version_installed", value) }

    var autoDeleteSuggestionShown: Boolean
        get() = prefs.getBoolean("auto_delete_suggestion_shown", false)
        set(value) = prefs.edit { putBoolean("auto_delete_suggestion_shown", value) }

    /**
     * Returns the stored text once and removes the key in every case; an empty string comes back
     * as null.
     */
    fun takeMessage(key: String): String? =
        prefs.getString(key, null)?.takeIf { it.isNotEmpty() }.also { prefs.edit { remove(key) } }

    companion object {
        const val TRACKING_ENABLED = "com.velrotor.reader.google_analytics_enabled"
        const val PUSH_MESSAGE = "push_message"
        const val PULL_MESSAGE = "pull_message"

        /**
         * by lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val shared by lazy { AppPrefs() }

        @JvmStatic
        fun instance(): AppPrefs = shared
    }
}
