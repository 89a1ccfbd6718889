/*
 * WebView client for the external buy page: hides the progress bar when a page finishes, swaps the
 * WebView for a no-network message on a load error, and lets ExposeExternalBuy decide which URLs
 * to take over.
 */
package com.velrotor.reader.ui

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.velrotor.reader.R

class ExternalBuyWebViewClient(
    private val progressBar: ProgressBar,
    private val webView: WebView,
    private val exposeExternalBuy: ExposeExternalBuy,
    private val errorMessage: TextView,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        progressBar.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        progressBar.visibility = View.GONE
        webView.visibility = View.GONE
        errorMessage.visibility = View.VISIBLE
        errorMessage.text = exposeExternalBuy.appResources.getString(R.string.no_network)
    }

    /**
     * Returning true stops the WebView from loading the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        exposeExternalBuy.getShouldOverrideUrlLoadingHandler(view.context, request.url.toString())
}
