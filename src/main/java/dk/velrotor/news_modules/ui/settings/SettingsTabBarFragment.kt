/*
 * The settings screen. Preferences are inflated from R.xml.settings, then the screen is handed to
 * PrivacySettings together with the app resources and this fragment. A debug-settings entry is
 * appended last, but only when the fragment's arguments carry show_konami_menu as exactly "true".
 */
package dk.velrotor.news_modules.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import com.velrotor.reader.DebugSettingsActivity
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.network.repository.KioskRepository
import dagger.hilt.android.AndroidEntryPoint
import dk.velrotor.news_modules.R
import dk.velrotor.news_modules.ui.settings.group.PrivacySettings
import javax.inject.Inject

@AndroidEntryPoint
class SettingsTabBarFragment : Hilt_SettingsTabBarFragment() {

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    @Inject
    lateinit var kioskRepository: KioskRepository

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run first, because preferenceScreen is set here; PrivacySettings and the debug
        // entry both use it.
        setPreferencesFromResource(R.xml.settings, rootKey)
        PrivacySettings(ContextHolder.getInstance().appResources, preferenceScreen, this)
        // Deep link show_konami_menu: offer the debug screen
        if (arguments?.getString(KONAMI) == "true") {
            // The entry has no key, so it stores no value. With no click listener set, tapping it
            // starts its Intent to DebugSettingsActivity.
            preferenceScreen.addPreference(Preference(requireContext()).apply {
                title = getString(R.string.news_debug_settings)
                intent = Intent(requireContext(), DebugSettingsActivity::class.java)
            })
        }
    }

    companion object {
        /**
         * This key is shared with SettingsTabbarItem, which copies the deep-link value under it
         * into this fragment's arguments.
         */
        const val KONAMI = "show_konami_menu"
    }
}
