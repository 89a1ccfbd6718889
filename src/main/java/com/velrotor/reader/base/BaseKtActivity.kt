/*
 * Common base for screens: it receives shared dependencies by injection and turns each incoming
 * intent into a key-value map that drives deep-link navigation. The map is filled in onCreate and
 * onNewIntent and acted on in onPostCreate, on first launch only, or at once for a new intent; the
 * navigation hooks do nothing unless a subclass overrides them. It also offers a view-model
 * lookup, an overlay offset helper and toasts for pending messages and the auto-delete hint.
 */
package com.velrotor.reader.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.DynamicActivityViewModel
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.UserPreferences
import javax.inject.Inject

abstract class BaseKtActivity : Hilt_BaseKtActivity() {

    @Inject lateinit var openCatalogHelper: OpenCatalogHelper
    @Inject lateinit var appResources: AppResources
    @Inject lateinit var appPrefs: AppPrefs
    @Inject lateinit var audioPlayerHelper: AudioPlayerHelper
    @Inject lateinit var audioRepository: AudioRepository
    @Inject lateinit var authenticateManager: AuthenticateManager
    @Inject open lateinit var kioskRepository: KioskRepository
    @Inject open lateinit var navigator: Navigator
    @Inject lateinit var userPrefs: UserPreferences

    // The component hands the player out only through a view model
    val audioPlayerManager: AudioPlayerManager by lazy { getViewModel(DynamicActivityViewModel::class.java).audioPlayerManager }

    /**
     * Filled from the link's query and the string extras; the opened screen can read the remaining
     * keys and empty the map with cleanDeepLinkMap.
     */
    val deeplinkMap: MutableMap<String, String> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readDeepLink(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Skipped when state is restored, so a screen recreated after, say, a rotation does not
        // navigate again for the intent it started with.
        if (savedInstanceState == null) handleDeepLink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readDeepLink(intent)
        // A new intent to a running screen is handled at once, since onPostCreate does not run
        // again for it.
        handleDeepLink()
    }

    // Each intent's link replaces the previous one
    private fun readDeepLink(intent: Intent?) {
        deeplinkMap.clear()
        intent?.data?.let { uri -> uri.queryParameterNames.forEach { k -> uri.getQueryParameter(k)?.let { deeplinkMap[k] = it } } }
        // Extras are read after the query, so an extra replaces a query parameter with the same
        // key, and non-string extras are dropped; a link with ?tab=2 plus a "tab" extra of "3"
        // ends with tab = 3.
        intent?.extras?.let { b -> b.keySet().forEach { k -> (b.get(k) as? String)?.let { deeplinkMap[k] = it } } }
    }

    // Deep-link keys: "url" (+ "fullscreen"="true", optional "tab") opens a web tab or WebActivity; "tabbar_type" (+ "tab" = its
    // position in the configuration) opens that tab; every other key (title, goto, kioskcontainer, ...) stays for the opened screen.
    private fun handleDeepLink() {
        val type = deeplinkMap["tabbar_type"]
        // A tab value that is not a number becomes null, which sends a "tabbar_type" link to the
        // unnumbered route.
        val tab = deeplinkMap["tab"]?.toIntOrNull()
        when {
            // "url" takes priority over "tabbar_type"; without a numeric tab the web route gets -1
            // as its position.
            deeplinkMap["url"] != null -> deepLinkNavigateToWebTabOrFullscreen(tab ?: -1, deeplinkMap["fullscreen"] == "true", deeplinkMap)
            // When neither key is present nothing happens and the map stays as read.
            type != null -> if (tab != null) deepLinkNavigateToNumberedTab(tab, type, deeplinkMap) else deeplinkNavigateToTabbarItem(type, deeplinkMap)
        }
    }

    fun cleanDeepLinkMap() = deeplinkMap.clear()

    open fun deeplinkNavigateToTabbarItem(type: String, map: Map<String, String>) {}

    /**
     * Reports whether it navigated; handleDeepLink does not read the result, and the default here
     * is false.
     */
    open fun deepLinkNavigateToNumberedTab(position: Int, type: String, deepLinkMap: Map<String, String>): Boolean = false

    open fun deepLinkNavigateToWebTabOrFullscreen(position: Int, fullScreen: Boolean, deepLinkMap: Map<String, String>) {}

    /**
     * Uses the activity's default factory, which Hilt_BaseKtActivity swaps for Hilt's, so injected
     * view models resolve; each class yields one instance for the activity's lifetime.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun moveAudioOverlayAboveBottomBar() {
        // Either view missing from the layout makes this a no-op.
        val overlay = findViewById<View>(R.id.audio_overlay) ?: return
        val bar = findViewById<View>(R.id.bottom_navigation) ?: return
        // Posted so the bar has been laid out and its height is known; a 56 px bar moves the
        // overlay to -56 px.
        bar.post { overlay.translationY = -bar.height.toFloat() }
    }

    fun showPushNotification() = showPendingMessage(this, AppPrefs.PUSH_MESSAGE)

    fun showPullNotification(activity: Activity) = showPendingMessage(activity, AppPrefs.PULL_MESSAGE)

    private fun showPendingMessage(activity: Activity, key: String) {
        // A null message ends here; runOnUiThread lets callers on any thread show the toast.
        val message = AppPrefs.instance().takeMessage(key) ?: return
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }

    fun showAutoDeleteSuggestionMessage(activity: Activity) {
        val prefs = AppPrefs.instance()
        // Shown at most once: the flag is set right before the toast, and only once at least
        // AUTO_DELETE_SUGGESTION_ISSUES (10) catalogs have partialcontent 'Full'; with 9 such
        // catalogs nothing changes and the check repeats on the next call.
        if (prefs.autoDeleteSuggestionShown) return
        if (DatabaseHelper.getDatabaseHelper().getCatalogs(null, "published DESC", "partialcontent = 'Full'").size < AUTO_DELETE_SUGGESTION_ISSUES) return
        prefs.autoDeleteSuggestionShown = true
        Toast.makeText(activity, R.string.auto_delete_suggestion, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val AUTO_DELETE_SUGGESTION_ISSUES = 10
    }
}
