/*
 * Lazily created singleton storing consent dialog text, group and link data, the date shown, and
 * one checked flag per consent group, all in the shared reader preferences.
 */
package com.velrotor.reader.base.preferences

import androidx.core.content.edit

class ConsentPreferences private constructor() {

    private val prefs get() = ReaderPreferenceUtilities.prefs()

    fun setConsentDialogText(text: String) = prefs.edit { putString("consent_dialog_text", text) }

    /**
     * Passing null for json removes the key, as SharedPreferences does for a null string.
     */
    fun setConsentGroupData(json: String?) = prefs.edit { putString("consent_group_data", json) }

    fun setConsentLinkData(json: String?) = prefs.edit { putString("consent_link_data", json) }

    fun setConsentDateShown(date: String) = prefs.edit { putString("consent_date_shown", date) }

    /**
     * The key is the prefix plus the group name, so group ads reads consent_group_checked_ads, and
     * false when unset.
     */
    fun isConsentGroupChecked(group: String): Boolean = prefs.getBoolean(GROUP + group, false)

    fun setIsConsentGroupChecked(group: String, checked: Boolean) = prefs.edit { putBoolean(GROUP + group, checked) }

    companion object {
        private const val GROUP = "consent_group_checked_"
        private val shared by lazy { ConsentPreferences() }

        @JvmStatic
        fun instance(): ConsentPreferences = shared
    }
}
