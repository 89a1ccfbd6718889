/*
 * Shows a web-based onboarding page in a WebView and ends onboarding either from an optional close
 * button or when a clicked link contains a marker. onCreate binds the views and close button, then
 * initWebView loads the configured page with stored consent data in its fragment. Once the first
 * page finishes loading, a new client is installed so that later link clicks go through
 * getShouldOverrideUrlLoadingHandler. That handler filters each URL, then ends onboarding or opens
 * the URL in another activity. The load callbacks toggle the progress bar and the error text.
 */
package com.velrotor.reader.onboarding.url

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.webkit.WebViewClientCompat

import com.velrotor.reader.R
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.utils.L
import com.velrotor.reader.onboarding.util.OnBoardingUtil
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.utilities.ActivityUtility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingUrl : Hilt_OnboardingUrl() {

    private lateinit var onboardingWebView: WebView
    private lateinit var closeOnBoarding: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var errorMessage: TextView

    /**
     * Private preferences file named by CMP_SP. It is read once in initWebView, for the CMP_DATA
     * entry only.
     */
    private lateinit var cmpSharedPreferences: SharedPreferences

    companion object {

        val TAG: String = OnboardingUrl::class.java.simpleName
        /**
         * Matched as a substring anywhere in a clicked URL, so any URL containing "close" ends
         * onboarding.
         */
        const val ONBOARDING_DONE = "close"
        const val CMP_SP = "CONSENT_MANAGER"
        const val CMP_DATA = "CONSENT_DATA"
        const val MAIL_TO = "mailto:"

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_page_web_view)

        onboardingWebView = findViewById(R.id.onboardingWebView)
        closeOnBoarding = findViewById(R.id.closeOnBoarding)
        progressBar = findViewById(R.id.progressBar)
        errorMessage = findViewById(R.id.errorMessage)
        val shouldShowCloseButton = appResources.getBoolean(R.bool.onboarding_show_close_button)
        // Mirrors the ONBOARDING_DONE branch: mark onboarding done, start the main activity, then
        // finish so Back does not return here.
        if (shouldShowCloseButton) {
            closeOnBoarding.visibility = View.VISIBLE
            closeOnBoarding.setOnClickListener {
                OnBoardingUtil.onBoardingDone(appResources)
                ActivityUtility.startMainActivity(this)
                finish()
            }
        } else {
            closeOnBoarding.visibility = View.GONE
        }

        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        onboardingWebView.settings.javaScriptEnabled = true
        onboardingWebView.settings.allowFileAccess = true
        onboardingWebView.settings.allowContentAccess = true
        progressBar.visibility = View.VISIBLE
        cmpSharedPreferences = getSharedPreferences(CMP_SP, Context.MODE_PRIVATE)
        // If nothing is stored, the default is an empty string and the URL ends in "cmpimport="
        // with no value. If "abc" is stored, the page loads "<onboarding_url>#cmpimport=abc".
        val cmpData = cmpSharedPreferences.getString(CMP_DATA, "")

        onboardingWebView.loadUrl(appResources.getString(R.string.onboarding_url) + "#" + "cmpimport=" + cmpData)
        onboardingWebView.webViewClient = WebViewClientCompat()

        // This client handles only load completion and errors. Link interception starts after
        // onPageFinished replaces it, and the replacement does not override onReceivedError.
        onboardingWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                onboardingWebView.visibility = View.VISIBLE
                // Once the onboarding page is loaded, further link clicks are routed through the handler
                onboardingWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        return getShouldOverrideUrlLoadingHandler(request.url.toString(), false)
                    }
                }
            }

            // Uses the error-code overload. It hides the progress bar and shows the no_network
            // text.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                progressBar.visibility = View.GONE
                errorMessage.visibility = View.VISIBLE
                errorMessage.text = appResources.getString(R.string.no_network)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

    /**
     * Always returns true, so the WebView never loads a clicked URL itself: each one is dropped,
     * ends onboarding or goes to another activity. From the WebView, openInternally is false, so
     * non-marker links open externally.
     */
    fun getShouldOverrideUrlLoadingHandler(
        url: String,
        openInternally: Boolean,
    ): Boolean {
        val context = ContextHolder.getInstance().context
        val kioskWebViewClickedUrls: String =
            ContextHolder.getInstance().appResources.getString(R.string.kiosk_web_view_clicked_urls_contains)
        // When a filter is configured, clicks on URLs not matching it are swallowed
        if (kioskWebViewClickedUrls.isNotEmpty()) {
            if (!url.contains(kioskWebViewClickedUrls)) return true
        }
        try {
            when {
                // Checked before openInternally, so a marker URL never opens elsewhere.
                url.contains(ONBOARDING_DONE) -> {
                    OnBoardingUtil.onBoardingDone(appResources)
                    ActivityUtility.startMainActivity(this)
                    finish()
                }

                openInternally -> {
                    openInternally(url, context)
                }

                else -> {
                    openExternally(url, context)
                }
            }
        } catch (e: ActivityNotFoundException) {
            val errorFindingUrl = context.getString(R.string.error)
            Toast.makeText(context, errorFindingUrl, Toast.LENGTH_SHORT).show()
            L.e("Error at Webview module", e.message, e)
        }
        return true
    }

    private fun openInternally(input: String, context: Context) {
        // Passes an empty title and asks WebActivity to handle links inside its own WebView.
        val intent: Intent = WebActivity.createIntent(context, input, "")
        intent.putExtra("com.velrotor.reader.title", "")
        intent.putExtra("com.velrotor.reader.web_view_handles_links", true)
        // Needed because the context comes from ContextHolder and is not guaranteed to be an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun openExternally(input: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The URL is parsed unchanged, so any scheme, mailto: included, goes to whichever app
        // handles ACTION_VIEW.
        intent.data = Uri.parse(input)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

}
