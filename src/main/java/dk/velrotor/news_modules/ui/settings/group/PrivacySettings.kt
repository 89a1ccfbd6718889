/*
 * Sets up the tracking group on a settings screen: the constructor looks up a category and a
 * checkbox by key from the fragment, then the init block fills in their texts and either removes
 * the category or binds the checkbox to the stored tracking flag in AppPrefs. Both lookups are
 * nullable, so the text and checkbox steps are skipped when a key is not on the screen.
 */
package dk.velrotor.news_modules.ui.settings.group

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.tracking.TrackingUtilities

import dk.velrotor.news_modules.R
import dk.velrotor.news_modules.ui.settings.stylePreference.CustomCheckBoxPreference
import dk.velrotor.news_modules.ui.settings.stylePreference.CustomPreferenceCategory

class PrivacySettings(
    private val resources: AppResources,
    private val settingPage: PreferenceScreen,
    fragment: PreferenceFragmentCompat,
) {
    private val groupSettings: CustomPreferenceCategory? =
        fragment.findPreference("tracking_category")

    private val trackingEnabled: CustomCheckBoxPreference? =
        fragment.findPreference("com.velrotor.reader.google_analytics_enabled")

    /**
     * Both steps run once, at construction, in this order: the texts are set first, even when the
     * category is removed just after.
     */
    init {
        buildSettingsFields()
        setupTrackingEnabledPreferences()
    }

    private fun buildSettingsFields() {
        groupSettings?.title = resources.getString(R.string.google_analytics)

        trackingEnabled?.title = resources.getString(R.string.google_analytics_tracking)

        trackingEnabled?.summary = resources.getString(R.string.google_analytics_tracking_summary)
    }

    private fun setupTrackingEnabledPreferences() {
        // If either of these resource flags is true, the whole category is taken off the screen
        // and no change listener is attached.
        if (resources.getBoolean(com.velrotor.reader.R.bool.hide_tracking_option) ||
            resources.getBoolean(com.velrotor.reader.R.bool.show_gdpr3_consent_dialog)
        ) {
            // The tracking option is hidden, so drop the whole category from the screen
            settingPage.removePreference(groupSettings as Preference)
        } else {
            val prefs = AppPrefs.instance()
            // The checkbox's first state comes from AppPrefs rather than from the preference's own
            // stored value.
            trackingEnabled?.isChecked = prefs.trackingEnabled

            trackingEnabled?.setOnPreferenceChangeListener { _, newValue ->
                val boolValue = newValue as Boolean
                // The flag is written before trackers are started or stopped, so it changes even
                // if the tracker calls fail.
                prefs.trackingEnabled = boolValue
                if (boolValue) {
                    if (trackingEnabled != null) {
                        TrackingUtilities.setupTrackers(trackingEnabled.context)
                    }
                } else {
                    // Each tracker is switched off before the list is cleared, so running trackers
                    // stop as well as being forgotten.
                    for (tracker in TrackingUtilities.trackers) {
                        tracker.enableTracking(false)
                    }

                    TrackingUtilities.clear()
                }

                // Returning true lets the checkbox accept the new checked state.
                true
            }
        }
    }
}
