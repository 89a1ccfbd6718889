/*
 * Shows web content in a list module, chosen by the configuration's extra map. A sollazo value of
 * brochure first stores region, query, slot and key in the activity's sollazo preferences and runs
 * the brochure widget; publication runs the publication widget; anything else loads the url entry.
 * Offline, the WebView is hidden and the fallback text shown instead.
 */
package de.jalderel.areader.application.sollazo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.velrotor.reader.R
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import com.velrotor.reader.utilities.CheckConnection
import de.sollazo.weekliwebwidgets.services.WISBrochureService
import de.sollazo.weekliwebwidgets.services.WISPublicationService
import javax.inject.Inject

class CSWebviewModule @Inject constructor() : VLModule<CSWebviewModule.ViewHolder, ModuleItemConfiguration>() {

    @Inject
    lateinit var tabbarItemFactory: TabBarItemFactory

    /**
     * Holds the WebView and the offline fallback text of one inflated cs_webview_module.
     */
    class ViewHolder(view: View) : ModuleViewHolder(view) {
        val webView: WebView = view.findViewById(R.id.cs_webview_module_webview)
        val fallback: TextView = view.findViewById(R.id.wv_webview_module_fallback_tv)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cs_webview_module, parent, false))

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindViewHolder(holder: ViewHolder, configuration: ModuleItemConfiguration, region: RegionItemConfiguration?) {
        // A missing extra map counts as empty, and text gives an empty string for absent keys, so
        // a configuration without url loads an empty URL.
        val extra = configuration.extra.orEmpty()
        fun text(key: String) = extra[key]?.toString() ?: ""
        val webView = holder.webView
        // Unwraps ContextWrappers until an Activity appears; a chain ending in another kind of
        // context throws ClassCastException.
        val activity = webView.context.activity()
        if (extra["sollazo"] == "brochure") {
            // the in-edition widget (SpreadSollazoFragment) reads the same settings; they come from the configuration, so also offline
            activity.getSharedPreferences("sollazo", Context.MODE_PRIVATE).edit()
                .putString("region", text("region"))
                .putString("attrFromQueryString", text("query"))
                .putString("attrFromQuerySlotString", text("slot"))
                .putString("key", text("key"))
                .apply()
        }
        // The early return leaves JavaScript and the client untouched while offline.
        if (!CheckConnection.isInternetAvailable()) {
            webView.visibility = View.GONE
            holder.fallback.visibility = View.VISIBLE
            return
        }
        // Both visibilities are set on every bind, so a holder shown offline before gets its
        // WebView back.
        webView.visibility = View.VISIBLE
        holder.fallback.visibility = View.GONE
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps navigation inside the module's WebView.
        webView.webViewClient = WebViewClient()
        // The brochure widget gets slot, key, query and region; the publication widget only the
        // query.
        when (extra["sollazo"]) {
            "brochure" -> WISBrochureService.getInstance().widget()
                .activity(activity)
                .webView(webView)
                .slotKey(text("slot"))
                .apiKey(text("key"))
                .attrFromQueryString(text("query"))
                .region(text("region"))
                .execute()
            "publication" -> WISPublicationService.getInstance().widget()
                .activity(activity)
                .webView(webView)
                .attrFromQueryString(text("query"))
                .execute()
            else -> webView.loadUrl(text("url"))
        }
    }

    // views of a Hilt fragment carry a wrapper of the activity
    private fun Context.activity(): Activity = this as? Activity ?: (this as ContextWrapper).baseContext.activity()
}
