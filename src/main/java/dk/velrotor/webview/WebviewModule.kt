/*
 * Each cell of this module is a WebView created in code. Binding loads the URL from the item
 * configuration's extra map, and the WebView keeps its page state between binds.
 */
package dk.velrotor.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule
import javax.inject.Inject

// A page-high web view of the module's "url"
open class WebviewModule @Inject constructor() : VLModule<ModuleViewHolder, ModuleItemConfiguration>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun createViewHolder(parent: ViewGroup) = ModuleViewHolder(WebView(parent.context).apply {
        // RecyclerView layout params let a RecyclerView parent use them as they are; MATCH_PARENT
        // on both axes sizes the cell to that parent.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView, instead of handing the
        // URL to another app.
        webViewClient = WebViewClient()
    })

    /**
     * If extra is null, or "url" is missing or null, nothing is loaded and a reused cell keeps its
     * previous page. A url value that is not a String throws ClassCastException at the cast.
     */
    override fun bindViewHolder(holder: ModuleViewHolder, configuration: ModuleItemConfiguration, region: RegionItemConfiguration?) {
        (configuration.extra?.get("url") as String?)?.let { (holder.itemView as WebView).loadUrl(it) }
    }
}
