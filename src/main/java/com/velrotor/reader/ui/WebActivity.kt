/*
 * Shows one URL full screen in a JavaScript-enabled WebView titled from the intent; the companion
 * builds that intent or opens a URL in another app.
 */
package com.velrotor.reader.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without a link extra the page stays blank.
        intent.getStringExtra(LINK)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val LINK = "com.velrotor.reader.link"
        const val TITLE = "com.velrotor.reader.title"

        fun createIntent(context: Context, url: String, title: String): Intent =
            Intent(context, WebActivity::class.java).setAction(Intent.ACTION_VIEW)
                .putExtra(LINK, url).putExtra(TITLE, title)

        fun startExternalBrowser(context: Context, url: String) {
            // NEW_TASK allows starting from a non-activity context; with no app for the URL,
            // startActivity throws ActivityNotFoundException.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
