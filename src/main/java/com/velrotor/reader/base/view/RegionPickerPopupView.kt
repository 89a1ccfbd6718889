/*
 * Builds the popup's list anew on each show call and forwards a tapped region to collectors of
 * selectedRegionFlow.
 */
package com.velrotor.reader.base.view

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.ListView
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// Popup under the kiosk's region button: lists the regions, marks the current one, emits the one picked
class RegionPickerPopupView(private val context: Context, appResources: AppResources) {

    private val popup = ListPopupWindow(context)
    /**
     * One extra buffer slot lets tryEmit from the non-suspending click listener succeed while a
     * collector is busy; with no collector and no replay, the pick is dropped.
     */
    private val selected = MutableSharedFlow<RegionItemConfiguration>(extraBufferCapacity = 1)

    val selectedRegionFlow: Flow<RegionItemConfiguration>? = selected

    fun show(anchor: View, regions: List<RegionItemConfiguration>, current: RegionItemConfiguration?) {
        popup.anchorView = anchor
        // 260 dp in pixels: at density 2.0 the content is 520 px wide.
        popup.setContentWidth((260 * context.resources.displayMetrics.density).toInt())
        popup.isModal = true
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, regions.map { it.name }))
        // position indexes regions directly because the adapter's names were mapped from the same
        // list in the same order.
        popup.setOnItemClickListener { _, _, position, _ -> selected.tryEmit(regions[position]) }
        popup.show()
        // The list view exists only once the popup is showing, so choice mode and the mark are set
        // after show.
        popup.listView?.apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            setItemChecked(regions.indexOf(current), true)
        }
    }

    fun dismiss() = popup.dismiss()
}
