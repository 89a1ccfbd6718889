package com.velrotor.reader.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

/** Shows one web page (extra LINK) in a WebView. */
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
        val handlesLinks = intent.getBooleanExtra(HANDLES_LINKS, true)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!handlesLinks) startExternalBrowser(view.context, request.url.toString())
                return !handlesLinks
            }
        }
        setContentView(webView)
        intent.getStringExtra(LINK)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val LINK = "com.velrotor.reader.link"
        const val TITLE = "com.velrotor.reader.title"
        const val HANDLES_LINKS = "com.velrotor.reader.web_view_handles_links"

        fun createIntent(context: Context, url: String, title: String): Intent =
            Intent(context, WebActivity::class.java).setAction(Intent.ACTION_VIEW)
                .putExtra(LINK, url).putExtra(TITLE, title)

        fun startExternalBrowser(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
