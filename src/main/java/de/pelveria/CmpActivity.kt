/*
 * Shows the consent layer of the consent manager SDK and turns the user's choices into the app's
 * tracking settings. onCreate fills the SDK's global CmpConfig from string resources, then creates
 * and initializes the manager and attaches callbacks. Closing the layer finishes the activity, an
 * error retries through checkAndOpenConsentLayer, and the not-opened case goes through showCMP.
 * showCMP runs a check, hides the progress bar on the main thread and opens the layer. It then
 * registers a button callback that copies vendor consents into AppPrefs, ConsentPreferences and
 * the CMP_SP preferences before setting up trackers again.
 */
package de.pelveria

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.ConsentPreferences
import com.velrotor.reader.base.tracking.TrackingUtilities
import de.kiosk.wp.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.consentmanager.sdk.CmpManager
import net.consentmanager.sdk.consentlayer.model.CmpConfig
import net.consentmanager.sdk.consentlayer.model.CmpUIConfig
import net.consentmanager.sdk.consentlayer.model.CmpUIStrategy

class CmpActivity : AppCompatActivity() {

    private lateinit var cmpManager: CmpManager
    private lateinit var cmpProgressBar: ProgressBar
    /**
     * Private preferences file CMP_SP. It holds the per-vendor consent flag and the exported
     * consent string.
     */
    private lateinit var cmpSharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cs_cmp_activity)

        cmpProgressBar = findViewById(R.id.cmp_progress_bar)

        cmpSharedPreferences = getSharedPreferences(CMP_SP, Context.MODE_PRIVATE)

        val appResources = ContextHolder.getInstance().appResources

        // CmpConfig is a shared object, so every value must be set before createInstance receives
        // it below.
        CmpConfig.id = appResources.getString(R.string.cmp_id)
        CmpConfig.domain = appResources.getString(R.string.cmp_domain)
        CmpConfig.appName = appResources.getString(R.string.cmp_app_name)
        CmpConfig.language = appResources.getString(R.string.cmp_lang)
        CmpConfig.maxRetries = CMP_MAX_RETRIES
        CmpConfig.timeout = CMP_TIMEOUT
        CmpConfig.retryDelay = CMP_RETRY_DELAY
        CmpConfig.debugMode = false
        CmpUIConfig.uiStrategy = CmpUIStrategy.ACTIVITY

        cmpManager = CmpManager.createInstance(this, CmpConfig)

        val activity = this

        (cmpManager.initialize(this) as CmpManager)
            .withCloseListener {
                activity.finish()
            }
        // When the layer has not opened, showCMP runs a check and opens it explicitly.
        cmpManager.withNotOpenedCallback {
            activity.showCMP(activity.cmpManager)
        }
        // Both error arguments are ignored, and every error leads to another check-and-open
        // attempt.
        cmpManager.withErrorCallback { _, _ ->
            activity.cmpManager.checkAndOpenConsentLayer(activity)
        }
    }

    private fun showCMP(cmpManager: CmpManager) {

        val activity = this

        // The check result is unused. UI work is launched on Dispatchers.Main because views may
        // only be changed on the main thread.
        cmpManager.check({ cmpStatus ->
            CoroutineScope(Dispatchers.Main).launch {

                activity.cmpProgressBar.visibility = View.GONE
                cmpManager.openConsentLayer(activity)

                // Registered after openConsentLayer each time the check completes. It reads
                // consents from the manager at click time.
                cmpManager.withButtonClickedCallback { e ->
                    val cmpString = cmpManager.exportCmpString()
                    val hasCmpElroNexVendorConsent =
                        cmpManager.hasVendorConsent(CMP_CLEVER_PUSH_VENDOR_ID)
                    // trackingEnabled follows only the consent for CMP_GOOGLE_ANALYTICS_VENDOR_ID.
                    // The other flags below follow CMP_CLEVER_PUSH_VENDOR_ID.
                    AppPrefs.instance().trackingEnabled =
                        cmpManager.hasVendorConsent(CMP_GOOGLE_ANALYTICS_VENDOR_ID) // Calls for google analytics
                    activity.cmpSharedPreferences.edit()
                        .putBoolean(
                            CMP_CLEVER_PUSH_TRACKING_CONSENT,
                            hasCmpElroNexVendorConsent
                        ).apply()
                    // The same consent is written under the tracking group and under
                    // CMP_CLEVER_PUSH_TRACKING_CONSENT, so both groups end up with the same
                    // checked state.
                    ConsentPreferences.instance()
                        .setIsConsentGroupChecked(
                            TRACKING_GROUP_IDENTIFIER,
                            hasCmpElroNexVendorConsent
                        )
                    ConsentPreferences.instance().setIsConsentGroupChecked(
                        CMP_CLEVER_PUSH_TRACKING_CONSENT,
                        hasCmpElroNexVendorConsent
                    )
                    // Runs after all preferences are written, so trackers are set up from the new
                    // consent values.
                    TrackingUtilities.setupTrackers(activity)
                    // An empty export leaves any previously stored consent string in place.
                    if (cmpString.isNotEmpty()) {
                        activity.cmpSharedPreferences.edit().putString(CMP_DATA, cmpString)
                            .apply()
                    }
                }
            }
        }, true)
    }


    /**
     * Back press closes the activity directly.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    companion object {

        const val CMP_SP = "CONSENT_MANAGER"
        const val CMP_DATA = "CONSENT_DATA"
        const val TRACKING_GROUP_IDENTIFIER = "tracking"

        const val CMP_CLEVER_PUSH_TRACKING_CONSENT = "CONSENT_CLEVER_PUSH_TRACKING"
        const val CMP_CLEVER_PUSH_VENDOR_ID = "1139"

        const val CMP_GOOGLE_ANALYTICS_VENDOR_ID = "s26"

        /**
         * Retry count, timeout and delay between retries, passed to CmpConfig in onCreate.
         */
        const val CMP_MAX_RETRIES = 10
        const val CMP_TIMEOUT = 3000
        const val CMP_RETRY_DELAY = 1000
    }
}
