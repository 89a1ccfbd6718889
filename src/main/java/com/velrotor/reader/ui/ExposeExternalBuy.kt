/*
 * Shows an external-buy promotion for the selected kiosk inside a ViewStub, or shows nothing when
 * a kiosk title matches an excluded name. load stores the kiosk's titles in
 * titleFromSelectedKiosk, and both the exclusion check and the later picture fetch read that
 * field, so load must run before either. The region configuration is tried before app resources,
 * and the first URL or link found decides between a web view layout and a banner layout. The web
 * view is handed to ExternalBuyWebViewClient together with this object, whose
 * getShouldOverrideUrlLoadingHandler opens links in another app. The banner builds a highlighted
 * message, opens its link on click, and fetches its picture on the IO dispatcher before updating
 * the view on the main thread.
 */
package com.velrotor.reader.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.webkit.WebViewClientCompat

import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.json.configuration.ExposeExternalBuyConfiguration
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.utils.DateHelper
import com.velrotor.reader.base.utils.L
import com.velrotor.reader.base.utils.Screen
import com.velrotor.reader.base.utils.UserConfig
import com.velrotor.reader.base.view.TransformationUnitDisplay
import com.velrotor.reader.utilities.text.addIcon
import com.velrotor.reader.utilities.text.formatText

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class ExposeExternalBuy @Inject constructor(
    private val kioskRepository: KioskRepository,
    val appResources: AppResources,
) {

    /**
     * Titles of the selected kiosk, refreshed on each load call; reading it before the first load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var titleFromSelectedKiosk: Array<String>

    /**
     * A ViewStub can be inflated only once, so a second call that reaches a layout on the same
     * stub throws.
     */
    fun load(externalBuyGroup: ViewStub, isFromLoginScreen: Boolean = false) {
        titleFromSelectedKiosk = UserConfig.getTitles(UserConfig.getSelectedKiosk())
        if (!isTitleExcluded()) loadExposeExternalBuy(
            externalBuyGroup,
            UserConfig.getExposeExternalBuyFromSelectedRegion(UserConfig.getSelectedKiosk()),
            isFromLoginScreen
        )
    }

    /**
     * Matches by substring: any kiosk title that contains any excluded entry excludes the whole
     * promotion, for example a title "Morning News Extra" against an entry "News". Returns false
     * when either array is empty.
     */
    private fun isTitleExcluded(): Boolean {
        val titlesExcludedFromExposeExternalBuy =
            appResources.getStringArray(R.array.titles_excluded_from_expose_external_buy)
        for (title in titleFromSelectedKiosk) {
            for (titleExcluded in titlesExcludedFromExposeExternalBuy) {
                if (title.contains(titleExcluded)) {
                    return true
                }
            }
        }
        return false
    }

    private fun loadExposeExternalBuy(
        container: ViewStub,
        regionPickerExposeExternalBuy: ExposeExternalBuyConfiguration?,
        isFromLoginScreen: Boolean = false
    ) {
        // Branches are checked in this order, and only the first match runs: region web view URL,
        // region link, resource web view URL, resource link. If none is set, the stub stays
        // uninflated.
        when {
            regionPickerExposeExternalBuy?.webviewUrl != null -> {
                loadWebViewExposeExternalBuy(
                    container,
                    regionPickerExposeExternalBuy.webviewUrl,
                    regionPickerExposeExternalBuy.webviewHeight,
                    isFromLoginScreen
                )
            }
            regionPickerExposeExternalBuy?.link != null -> {
                loadBannerExposeExternalBuy(container, regionPickerExposeExternalBuy.link)
            }
            appResources.getString(R.string.expose_external_buy_web_view_url).isNotEmpty() -> {
                // On the login screen a non-empty resource web view URL suppresses everything,
                // because the when has already matched and the resource link branch is never
                // reached.
                if (isFromLoginScreen) return
                loadWebViewExposeExternalBuy(
                    container,
                    appResources.getString(R.string.expose_external_buy_web_view_url),
                    appResources.getInteger(R.integer.expose_external_buy_web_view_height),
                    isFromLoginScreen
                )
            }
            appResources.getString(R.string.expose_external_buy_link).isNotEmpty() -> {
                loadBannerExposeExternalBuy(
                    container,
                    appResources.getString(R.string.expose_external_buy_link)
                )
            }
        }
    }

    private fun loadWebViewExposeExternalBuy(
        container: ViewStub,
        webViewUrl: String?,
        heightWebView: Int?,
        isFromLoginScreen: Boolean = false
    ) {
        container.layoutResource = R.layout.expose_external_buy_webview
        val inflatedLayout: View? = container.inflate()
        if (inflatedLayout != null) {
            val exposeExternalBuyGroup =
                inflatedLayout.findViewById<RelativeLayout>(R.id.custom_expose_external_buy_group)
            val exposeExternalBuyHybridWebView: WebView =
                inflatedLayout.findViewById(R.id.web_view_external_buy)
            val exposeExternalBuyErrorMessage: TextView =
                inflatedLayout.findViewById(R.id.errorMessage)
            val exposeExternalBuyProgressBar: ProgressBar =
                inflatedLayout.findViewById(R.id.progressBar)

            // Phones outside the login screen always get the 280dp default height;
            // otherwise the default is only applied when a height is given
            if (!isFromLoginScreen && !Screen.isBigScreen()) {
                exposeExternalBuyGroup.layoutParams.height =
                    TransformationUnitDisplay().dpToPx(280)
            } else if (heightWebView != 0) {
                heightWebView?.let {
                    exposeExternalBuyGroup.layoutParams.height =
                        TransformationUnitDisplay().dpToPx(280)
                }
            } else {
                exposeExternalBuyGroup.layoutParams.height =
                    TransformationUnitDisplay().dpToPx(280)
            }
            exposeExternalBuyHybridWebView.webViewClient = WebViewClientCompat()
            exposeExternalBuyHybridWebView.settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
            }
            // The progress bar is shown before loading starts, and it is passed with the error
            // message view to ExternalBuyWebViewClient below.
            exposeExternalBuyProgressBar.visibility = View.VISIBLE
            if (webViewUrl != null) {
                exposeExternalBuyHybridWebView.loadUrl(webViewUrl)
            }

            // This client, which holds a reference to this object, replaces the plain
            // WebViewClientCompat set above.
            exposeExternalBuyHybridWebView.webViewClient = ExternalBuyWebViewClient(
                exposeExternalBuyProgressBar,
                exposeExternalBuyHybridWebView,
                this,
                exposeExternalBuyErrorMessage
            )
        }
    }

    /**
     * Always returns true, even when no activity can handle the URL; in that case a short error
     * toast is shown and the exception is logged. True is the value a shouldOverrideUrlLoading
     * override returns to keep the WebView from loading the URL itself.
     */
    fun getShouldOverrideUrlLoadingHandler(context: Context, url: String): Boolean {
        try {
            openExternally(context, url)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
            L.e("Error at Webview module", e.message, e)
        }
        return true
    }

    /**
     * ACTION_VIEW with the parsed URI lets the system choose the app; startActivity throws
     * ActivityNotFoundException when none matches, and the caller catches it.
     */
    private fun openExternally(context: Context, input: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(input)
        context.startActivity(intent)
    }

    private fun loadBannerExposeExternalBuy(container: ViewStub, url: String?) {
        container.layoutResource = R.layout.expose_external_buy_banner
        val inflatedLayout: View? = container.inflate()
        if (inflatedLayout != null) {
            val externalBuyPhoto: ImageView = inflatedLayout.findViewById(R.id.external_buy_photo)
            val externalBuyTitle: TextView? = inflatedLayout.findViewById(R.id.external_buy_title)
            val externalBuyMessage: TextView? =
                inflatedLayout.findViewById(R.id.external_buy_message)
            externalBuyTitle?.text = appResources.getString(R.string.external_buy_title)
            externalBuyMessage?.text = prepareExternalBuyMessage()

            // The whole inflated banner is clickable; a null url makes the click do nothing.
            inflatedLayout.setOnClickListener { view -> handleExternalBuyClick(view.context, url) }

            loadPictureIntoExposeExternalBuy(externalBuyPhoto)
        }
    }

    /**
     * Each '#' toggles highlighting and is itself dropped; characters after an odd number of '#'
     * get an underline and the key color. For example, "Buy #here# now" gives plain "Buy ",
     * highlighted "here" and plain " now". An unpaired '#' highlights the rest of the text. Each
     * character becomes its own span, appended in order.
     */
    private fun prepareExternalBuyMessage(): SpannableStringBuilder {
        val finalSpannableString = SpannableStringBuilder()
        val externalBuyMessage = appResources.getString(R.string.external_buy_message)
        var hashCount = 0
        externalBuyMessage.forEach {
            var tempSpannableString: SpannableString? = null
            if (it == TAG_STRING_EXPOSE_EXTERNAL_BUY) {
                hashCount++
            } else if (hashCount % 2 == 1) {
                tempSpannableString = formatText(
                    formatText(SpannableString(it.toString()), UnderlineSpan()),
                    ForegroundColorSpan(appResources.getColor(R.color.vl_key_color))
                )
            } else {
                tempSpannableString = SpannableString("$it")
            }
            finalSpannableString.apply {
                tempSpannableString?.let { span -> append(span) }
            }
        }
        // The icon is added only when the drawable resolves to non-null.
        appResources.getDrawable(R.drawable.ic_expose_external_buy)?.let {
            finalSpannableString.addIcon(it)
        }
        return finalSpannableString
    }

    private fun handleExternalBuyClick(context: Context, url: String?) {
        url?.let {
            WebActivity.startExternalBrowser(context, it)
        }
    }

    private fun loadPictureIntoExposeExternalBuy(externalBuyPhoto: ImageView) {
        // The repository call runs on the IO dispatcher, and views may only be touched on the main
        // thread, hence the switch to Dispatchers.Main below.
        CoroutineScope(Dispatchers.IO).launch {
            val provisionals = kioskRepository.getProvisionalsCoroutine(
                titleNamesFromSelectedKiosk = titleFromSelectedKiosk, limit = 1
            )
            // limit = 1 asks for at most one item; an empty list makes provisionalItem null.
            val provisionalItem = provisionals.provisionalItems.firstOrNull()
            // True when the item's publication date equals today's or tomorrow's date from
            // DateHelper, so an issue due tomorrow also counts.
            val isProvisionalsToday =
                provisionalItem?.publicationDate == DateHelper.getTodaysDate() ||
                        provisionalItem?.publicationDate == DateHelper.getTomorrowsDate()

            withContext(Dispatchers.Main) {
                updateExternalBuyPicture(externalBuyPhoto, provisionalItem, isProvisionalsToday)
            }
        }
    }

    companion object {
        const val GLIDE_CROSSFADE_DURATION = 400
        /**
         * Marker character that prepareExternalBuyMessage uses to open and close highlighted runs.
         */
        const val TAG_STRING_EXPOSE_EXTERNAL_BUY = '#'
    }
}
