/*
 * Shows one web page in a WebView built in code with JavaScript on; the page address comes only
 * from the fragment's arguments.
 */
package dk.velrotor.youtube.tabbar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

// The videos tab: the page at the tab's extra "url" in a web view
class YoutubeTabBarFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps followed links inside this WebView.
            webViewClient = WebViewClient()
            // requireArguments throws IllegalStateException if the fragment has no arguments.
            // YoutubeTabbarItem always sets them, and a null url loads nothing.
            requireArguments().getString(URL)?.let { loadUrl(it) }
        }

    companion object {
        const val URL = "url"
    }
}
