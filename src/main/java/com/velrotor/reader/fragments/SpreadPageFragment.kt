/*
 * Shows one spread as one or two page images side by side and reports it to every registered
 * tracker. On becoming visible it stamps the start time and calls trackPage per page; on becoming
 * hidden it reports the whole seconds shown for pages inside a section. Spread and catalog are
 * read from the arguments on each access, as newInstance sets them.
 */
package com.velrotor.reader.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.velrotor.reader.SpreadActivity.Companion.EXTRA_CATALOG
import com.velrotor.reader.base.fragment.AbstractSpreadFragment
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Spread
import com.velrotor.reader.base.tracking.TrackingUtilities

class SpreadPageFragment : AbstractSpreadFragment() {

    private val spread get() = requireArguments().getParcelable<Spread>(EXTRA_SPREAD)!!
    private val catalog get() = requireArguments().getSerializable(EXTRA_CATALOG) as Catalog

    private var shownAt = 0L

    /**
     * Page numbers start at 1, and 0 or below means that side is empty: left 0 and right 1 give
     * [1].
     */
    private fun pages() = listOf(spread.pages.leftPage, spread.pages.rightPage).filter { it > 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context)
        for (page in pages()) {
            val image = ImageView(inflater.context)
            // Width 0 with weight 1 splits the row evenly, so two pages take half each.
            layout.addView(image, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            // Converts the 1-based page number to a list index: page 3 loads catalog.pages[2].
            Glide.with(this).load(catalog.pages[page - 1]).into(image)
        }
        return layout
    }

    override fun getItemId(): Int = spread.hashCode()

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            // ElroNex takes the time shown in seconds, and only pages within a section
            val seconds = (SystemClock.elapsedRealtime() - shownAt) / 1000
            for (page in pages()) {
                val section = section(page) ?: continue
                TrackingUtilities.trackers.forEach { it.trackPageClosed(catalog, section, page, seconds) }
            }
            return
        }
        shownAt = SystemClock.elapsedRealtime()
        for (page in pages()) {
            TrackingUtilities.trackers.forEach { it.trackPage(catalog, section(page), page) }
        }
    }

    /**
     * First section whose inclusive range holds the page, or null: with sections 1..4 and 5..8,
     * page 5 maps to the second.
     */
    private fun section(page: Int) = catalog.sections.firstOrNull { page in it.firstPage..it.lastPage }

    companion object {
        const val EXTRA_SPREAD = "extra_spread"

        fun newInstance(spread: Spread, catalog: Catalog) = SpreadPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_SPREAD, spread)
                putSerializable(EXTRA_CATALOG, catalog)
            }
        }
    }
}
