// Stand-in for the consentmanager SDK's CmpManager: a local consent layer (dialog) whose choice is kept in SharedPreferences.
package net.consentmanager.sdk

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import net.consentmanager.sdk.consentlayer.model.CmpConfig

enum class CmpError

enum class CmpButtonEvent { AcceptAll, RejectAll }

class CmpManager private constructor(context: Context, val config: CmpConfig) {
    private val prefs = context.applicationContext.getSharedPreferences("consentmanager_" + config.id, Context.MODE_PRIVATE)
    private var closeListener: (() -> Unit)? = null
    private var notOpenedCallback: (() -> Unit)? = null
    private var buttonClickedCallback: ((CmpButtonEvent) -> Unit)? = null

    // This layer never opens by itself, so after initialize the not-opened callback fires (posted, as the SDK answers later).
    fun initialize(context: Context): CmpManager {
        Handler(Looper.getMainLooper()).post { notOpenedCallback?.invoke() }
        return this
    }

    fun withCloseListener(listener: () -> Unit) = apply { closeListener = listener }

    fun withNotOpenedCallback(callback: () -> Unit) = apply { notOpenedCallback = callback }

    // No server is asked, so no error occurs.
    fun withErrorCallback(callback: (CmpError, String) -> Unit) = this

    fun withButtonClickedCallback(callback: (CmpButtonEvent) -> Unit) = apply { buttonClickedCallback = callback }

    // Answers whether consent is needed, i.e. no choice is stored yet.
    fun check(callback: (Boolean) -> Unit, isCached: Boolean) = callback(!prefs.contains(KEY_STRING))

    fun checkAndOpenConsentLayer(context: Context) {
        if (!prefs.contains(KEY_STRING)) openConsentLayer(context)
    }

    fun openConsentLayer(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("Datenschutz-Einstellungen")
            .setMessage("${config.appName} und seine Partner verwenden Cookies und ähnliche Techniken, um Inhalte und Werbung zu personalisieren und Zugriffe zu analysieren.")
            .setPositiveButton("Alle akzeptieren") { _, _ -> store(true) }
            .setNegativeButton("Alle ablehnen") { _, _ -> store(false) }
            .setOnCancelListener { closeListener?.invoke() }
            .show()
    }

    // "Accept all" consents to every vendor, "reject all" to none.
    private fun store(acceptAll: Boolean) {
        val choice = if (acceptAll) "all" else "none"
        prefs.edit()
            .putString(KEY_STRING, "${config.id}.$choice.${System.currentTimeMillis()}")
            .putBoolean(KEY_VENDORS, acceptAll)
            .apply()
        buttonClickedCallback?.invoke(if (acceptAll) CmpButtonEvent.AcceptAll else CmpButtonEvent.RejectAll)
        closeListener?.invoke()
    }

    /**
     * Ignores vendorId: one stored flag answers for every vendor, unlike the SDK, which answers
     * per vendor.
     */
    fun hasVendorConsent(vendorId: String): Boolean = prefs.getBoolean(KEY_VENDORS, false)

    fun exportCmpString(): String = prefs.getString(KEY_STRING, "")!!

    companion object {
        private const val KEY_STRING = "consent_string"
        private const val KEY_VENDORS = "all_vendors_consent"

        fun createInstance(context: Context, config: CmpConfig) = CmpManager(context, config)
    }
}
