/*
 * Pages through a catalog's issue in a ViewPager2 where each position is a page spread, an ad or a
 * final extra screen. onCreate reads the catalog from the intent, asks the ad provider for its ad
 * page numbers and builds the item list once; the adapter then maps each item to a fragment.
 * Selecting a position preloads the ad after it and refreshes the bottom banner, while a local
 * broadcast can later drop an ad position from the list. The receiver and the ad provider are both
 * released in onDestroy.
 */
package com.velrotor.reader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Spread
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.dfp.DfpAdProvider
import com.velrotor.reader.dfp.DfpBannerHelper
import com.velrotor.reader.fragments.SpreadPageFragment
import com.velrotor.reader.fragments.SpreadSollazoFragment
import com.velrotor.reader.providers.AdProvider
import com.velrotor.reader.utilities.SpreadHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpreadActivity : Hilt_SpreadActivity() {

    private enum class Kind { PAGE, AD, SOLLAZO }

    /**
     * One pager entry; id doubles as the adapter's stable item id, so ids must stay unique across
     * the list.
     */
    private class Item(val id: Long, val spread: Spread, val kind: Kind)

    private lateinit var catalog: Catalog
    private lateinit var adProvider: AdProvider
    /**
     * Page numbers that carry ads as reported by the provider; null means no ad items are built
     * and the banner is never shown.
     */
    private var adPages: IntArray? = null
    private val items = mutableListOf<Item>()
    private lateinit var pager: ViewPager2

    /**
     * Removes the first ad item whose spread equals the broadcast one and notifies the adapter, so
     * only that position disappears without a rebuild; unknown spreads and non-ad items are
     * ignored.
     */
    private val removeSpreadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val spread = intent.getParcelableExtra<Spread>("spread")
            val index = items.indexOfFirst { it.kind == Kind.AD && it.spread == spread }
            if (index < 0) return
            items.removeAt(index)
            pager.adapter?.notifyItemRemoved(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spread_activity)
        // A missing or wrong extra makes this cast throw, so the screen has to be started through
        // createIntent.
        catalog = intent.getSerializableExtra(EXTRA_CATALOG) as Catalog
        // registered before the provider preloads, so an early failure still removes its spread
        LocalBroadcastManager.getInstance(this).registerReceiver(removeSpreadReceiver, IntentFilter(ACTION_REMOVE_SPREAD))
        adProvider = DfpAdProvider(this, catalog)
        // buildItems reads adPages, so this line must come before it, and both must come before
        // the adapter is attached.
        adPages = adProvider.adPages
        buildItems()

        pager = findViewById(R.id.spread_pager)
        pager.adapter = Adapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onSpreadSelected(position)
        })
        TrackingUtilities.trackers.forEach { it.trackPublicationOpening(catalog, TRACKING_SOURCE, catalog.sections.firstOrNull()) }
    }

    override fun onDestroy() {
        // The receiver goes first, so no removal broadcast arrives while the provider is being
        // unloaded.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(removeSpreadReceiver)
        adProvider.unload()
        super.onDestroy()
    }

    // cover alone, then facing pages; ad pages follow the spread holding their page, "-1" ads open and close the issue
    private fun buildItems() {
        // With 6 pages this yields (1,0), (2,3), (4,5), (6,0); with 5 pages it yields (1,0),
        // (2,3), (4,5), because page 4 is not the last and takes page 5 as its partner. Zero pages
        // give an empty list.
        val spreads = mutableListOf<Item>()
        val count = catalog.pages.size
        var page = 1
        while (page <= count) {
            val spread = if (page == 1 || page == count) Spread(page, 0) else Spread(page, page + 1)
            // Page ids are the running index, 0 upward, so every one of them is below count.
            spreads += Item(spreads.size.toLong(), spread, Kind.PAGE)
            page += if (spread.pages.rightPage == 0) 1 else 2
        }
        for (item in spreads) {
            items += item
            // An ad for page p gets id count + p, above every page id; it > 0 keeps a 0 entry from
            // matching the empty right half of single-page spreads, and numbers beyond the last
            // page match nothing. Example: 6 pages with ads on [3] puts an ad with id 9 right
            // after spread (2,3).
            adPages?.filter { it > 0 && (it == item.spread.pages.leftPage || it == item.spread.pages.rightPage) }
                ?.forEach { items += Item(count + it.toLong(), Spread(it, it), Kind.AD) }
        }
        // A -1 entry adds a left interstitial at index 1, right after the cover (index 0 if the
        // list is empty), and a right one at the end; fixed negative ids keep them apart from page
        // and ad ids.
        if (adPages?.contains(-1) == true) {
            items.add(1.coerceAtMost(items.size), Item(-10, SpreadHelper.getLeftInterstitialSpread(), Kind.AD))
            items += Item(-11, SpreadHelper.getRightInterstitialSpread(), Kind.AD)
        }
        // Appended after the closing interstitial, and the receiver removes only ad items, so the
        // extra screen stays the final position.
        if (isSollazoConfigured()) items += Item(-12, Spread(0, 0), Kind.SOLLAZO)
    }

    /**
     * True when any tab page has a module whose extra maps "sollazo" to "brochure"; null page or
     * module lists count as empty.
     */
    private fun isSollazoConfigured() = AppConfig.getConfig().tabbarConfiguration.tabbarItems.any { tab ->
        tab.pages.orEmpty().any { page -> page.modules.orEmpty().any { it.extra?.get("sollazo") == "brochure" } }
    }

    private fun onSpreadSelected(position: Int) {
        val item = items[position]
        // Preloads the ad sitting right after the selected position, so it can load before the
        // user swipes on; at the last position getOrNull yields null and nothing happens.
        items.getOrNull(position + 1)?.takeIf { it.kind == Kind.AD }?.let { adProvider.preload(it.spread) }
        // The banner is rebuilt on each selected page spread and left as it is on ad and extra
        // positions, or never shown when the issue has no ads.
        if (adPages != null && item.kind == Kind.PAGE) {
            val banner = findViewById<FrameLayout>(R.id.spread_banner)
            banner.removeAllViews()
            banner.addView(DfpBannerHelper().createView(this, item.spread, catalog))
        }
    }

    /**
     * Overriding getItemId and containsItem together lets FragmentStateAdapter tie fragments to
     * items, so removing an ad shifts later positions without handing them the wrong fragments.
     */
    private inner class Adapter : FragmentStateAdapter(this) {
        override fun getItemCount() = items.size

        override fun getItemId(position: Int) = items[position].id

        override fun containsItem(itemId: Long) = items.any { it.id == itemId }

        override fun createFragment(position: Int): Fragment {
            val item = items[position]
            return when (item.kind) {
                Kind.PAGE -> SpreadPageFragment.newInstance(item.spread, catalog)
                Kind.AD -> adProvider.getAdFragment(item.spread.pages.leftPage, item.spread)
                Kind.SOLLAZO -> SpreadSollazoFragment.newInstance(item.spread, ArrayList())
            }
        }
    }

    companion object {
        const val EXTRA_CATALOG = "extra_catalog"
        const val ACTION_REMOVE_SPREAD = "com.velrotor.reader.action.REMOVE_SPREAD"
        const val TRACKING_SOURCE = "reader"

        /**
         * Builds the only intent shape onCreate can read; the catalog travels as a Serializable
         * extra.
         */
        fun createIntent(context: Context, catalog: Catalog): Intent =
            Intent(context, SpreadActivity::class.java).putExtra(EXTRA_CATALOG, catalog)
    }
}
