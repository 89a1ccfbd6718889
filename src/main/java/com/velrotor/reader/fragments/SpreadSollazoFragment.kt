/*
 * Shows a web widget full screen inside a reader spread. onCreate reads the spread and provisional
 * list from the arguments and opens the "sollazo" preferences. onViewCreated then sets up the
 * WebView and a touch listener that decides whether the parent may take over drags. It reads
 * region, query strings and key from those preferences and runs the widget, or shows a fallback
 * text when offline. The preferences must be opened in onCreate before onViewCreated reads them.
 */
package com.velrotor.reader.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.velrotor.reader.R
import com.velrotor.reader.base.fragment.AbstractSpreadFragment
import com.velrotor.reader.base.model.ProvisionalItem
import com.velrotor.reader.base.model.Spread
import com.velrotor.reader.base.view.CheckModuleTitle
import com.velrotor.reader.utilities.CheckConnection
import de.sollazo.weekliwebwidgets.services.WISBrochureService

class SpreadSollazoFragment : AbstractSpreadFragment() {

    private var provisionals: List<ProvisionalItem> = emptyList()
    private var spread: Spread? = null

    private val checkTitle = CheckModuleTitle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument leaves the list empty rather than failing.
        provisionals = arguments?.getSerializable(EXTRA_PROVISIONALS) as List<ProvisionalItem>? ?: emptyList()
        // The cast to a non-null Spread requires the argument to be present, as newInstance always
        // puts it.
        spread = arguments?.getParcelable<Parcelable>(EXTRA_SPREAD) as Spread
        // Opened here because onViewCreated reads four keys from it, and the lateinit field would
        // throw if it were read before this assignment.
        sharedPreferences = requireContext()
            .getSharedPreferences("sollazo", Context.MODE_PRIVATE)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout holds both the WebView and the fallback text, and only one of them is shown
        // later.
        return inflater.inflate(R.layout.sollazo_inspread_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * get instance of the class
         */
        val webWidget = WISBrochureService.getInstance()

        /**
         * reference for full screen sollazo report , inside the layout
         */

        fullScreenSollazo = view.findViewById(R.id.spread_sollazo_webview)
        // This text stays hidden unless the connection check fails.
        sollazoFallbackTv = view.findViewById(R.id.wv_webview_module_fallback_tv)


        // JavaScript is switched on because the widget page is driven by scripts.
        fullScreenSollazo.settings.run {
            javaScriptEnabled = true


        }

        with(fullScreenSollazo) {
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Setting a plain WebViewClient keeps page navigation inside this WebView instead of
            // handing links to a browser.
            webViewClient = WebViewClient()
            // The listener only steers the parent's interception and never consumes the event.
            setOnTouchListener { v, event ->
                val parent = v.parent

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Save starting points
                        startY = event.y
                        startX = event.x
                    }

                    // Example: after a down at (100,200), a move to (160,215) lies within the y
                    // band 175..225, so the WebView keeps the drag. A move to (105,260) is outside
                    // that band but inside the x band 90..110, so the parent may intercept. A move
                    // outside both bands keeps the last decision.
                    MotionEvent.ACTION_MOVE -> {
                        // Moving mostly horizontally -> keep the parent from intercepting
                        if (startY - 25 < event.y && event.y < startY + 25) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else if (startX - 10 < event.x && event.x < startX + 10) {
                            // Moving mostly vertically -> allow parent to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        // A cancelled gesture gives interception back to the parent so the next
                        // drag starts unblocked.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false lets the WebView still handle the touch itself.
                false
            }

        }

        // Missing keys fall back to empty strings, which are passed to the widget unchanged.
        val region = sharedPreferences.getString("region", "").toString()
        val attrFromQueryString = sharedPreferences.getString("attrFromQueryString", "").toString()
        val attrFromQuerySlotString = sharedPreferences.getString("attrFromQuerySlotString", "").toString()
        val apiKey = sharedPreferences.getString("key", "").toString()

        /**
         * Initialize the report on the full screen webview
         */
        if (CheckConnection.isInternetAvailable()){
            // The builder collects activity, view, keys and region, and execute starts loading
            // only after all of them are set.
            webWidget.widget()
                .activity(requireActivity())
                .webView(fullScreenSollazo)
                .slotKey(attrFromQuerySlotString)
                .apiKey(apiKey)
                .attrFromQueryString(attrFromQueryString)
                .region(region)
                .execute()

        } else {
            // When offline, the WebView is hidden so the fallback text takes its place.
            fullScreenSollazo.visibility = View.GONE
            sollazoFallbackTv.visibility = View.VISIBLE
        }




    }

    /**
     * The id comes from the spread's hash, so fragments for equal spreads report the same id.
     */
    override fun getItemId(): Int = spread.hashCode()

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    companion object {

        const val EXTRA_SPREAD = "extra_spread"
        const val EXTRA_PROVISIONALS = "extra_provisionals"

        /**
         * Stores the spread and the list under the keys onCreate reads; ArrayList is used so the
         * list can go in as Serializable.
         */
        fun newInstance(spread: Spread, provisionals: ArrayList<ProvisionalItem>): SpreadSollazoFragment {
            val fragment = SpreadSollazoFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_SPREAD, spread)
            args.putSerializable(EXTRA_PROVISIONALS, provisionals)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated; reading them earlier throws.
     */
    lateinit var fullScreenSollazo: WebView
    lateinit var sollazoFallbackTv: TextView
    /**
     * Touch start position, used to decide whether the web view or its parent handles a drag.
     */
     var startX = 0f
     var startY = 0f
    /**
     * Assigned in onCreate and read in onViewCreated.
     */
    lateinit var sharedPreferences: SharedPreferences
}
