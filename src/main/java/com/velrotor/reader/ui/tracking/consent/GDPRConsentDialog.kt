/*
 * Consent dialog built from the consent_groups array of the app settings: the message lists each
 * group's name and description, and each button stores a flag per group, then reports the choice
 * through the activity-scoped Consent3SharedViewModel.
 */
package com.velrotor.reader.ui.tracking.consent

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.velrotor.reader.R
import com.velrotor.reader.base.preferences.ConsentPreferences
import com.velrotor.reader.base.utils.AppConfig
import org.json.JSONArray

class GDPRConsentDialog : DialogFragment() {

    private val viewModel: Consent3SharedViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside taps do not close it, so a button must be chosen.
        isCancelable = false
        // A missing array becomes empty: only the main text is shown and nothing is stored.
        val groups = AppConfig.getConfig().settings.optJSONArray("consent_groups") ?: JSONArray()
        val text = StringBuilder(getString(R.string.consent_main_text))
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            text.append("\n\n").append(group.optString("name")).append(": ").append(group.optString("description"))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.consent_headline)
            .setMessage(text)
            .setPositiveButton(R.string.consent_all) { _, _ -> finishFlow(groups, true) }
            .setNegativeButton(R.string.consent_necessary) { _, _ -> finishFlow(groups, false) }
            .create()
    }

    private fun finishFlow(groups: JSONArray, acceptAll: Boolean) {
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            // Accept all checks every group; necessary checks only required ones, so groups with
            // required true and false store true and false. A group without an id throws
            // JSONException.
            ConsentPreferences.instance().setIsConsentGroupChecked(group.getString("id"), acceptAll || group.optBoolean("required"))
        }
        // Reported after storing, so observers read the updated flags.
        viewModel.finishFlow(acceptAll)
    }
}
