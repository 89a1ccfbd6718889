/*
 * Builds the mail intent for the support tab bar item, prefilled with the recipient, the subject
 * and a body that carries app, OS and device details. The item is created through its injected
 * constructor and appResources is field-injected afterwards, so handleExternalClick relies on an
 * instance obtained through injection.
 */
package de.lorvanix

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.velrotor.reader.Application
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.TabbarItem
import de.kiosk.wp.android.R
import javax.inject.Inject

class FunkeSupportTabbarItem @Inject constructor() : TabbarItem.External() {

    @Inject
    lateinit var appResources: AppResources

    override fun handleExternalClick(tabbarItemConfiguration: TabbarItemConfiguration): Intent {
        // Version name and code joined by a space, for example "4.2.0 120".
        val appVersion = Application.getVersionName() + " " + Application.getVersionCode()
        val osVersion = PLATFORM + Build.VERSION.RELEASE

        // Upper-cases the first letter of the manufacturer, so manufacturer "acme" and model "X1"
        // give "Acme X1".
        val deviceName =
            Character.toUpperCase(Build.MANUFACTURER[0]).toString() + Build.MANUFACTURER.substring(1) + " " + Build.MODEL

        val address = arrayOf(appResources.getString(R.string.support_email_address))
        val subject = appResources.getString(R.string.support_email_subject)
        // The three values fill the format arguments of support_email_body in this order.
        val body = appResources.getString(R.string.support_email_body, appVersion, osVersion, deviceName)

        // ACTION_SENDTO with a bare mailto: URI restricts handlers to mail apps. The recipient
        // comes from EXTRA_EMAIL, which expects a String array.
        return Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(MAIL_TO)
            putExtra(Intent.EXTRA_EMAIL, address)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }

    companion object {
        const val MAIL_TO = "mailto:"
        const val PLATFORM = "Android: "
    }
}
