/*
 * Resolves kiosk tabs and their regions from the app configuration. The chosen region for each tab
 * is stored in preferences under selected_region_ plus the tab id. Title lists and external-buy
 * settings come from the selected region, or from the tab's first region when the saved one does
 * not match.
 */
package com.velrotor.reader.base.utils

import com.velrotor.reader.base.model.json.configuration.ExposeExternalBuyConfiguration
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities

object UserConfig {

    private const val SELECTED_REGION = "selected_region_"

    @JvmStatic
    fun getSelectedKiosk(): String? =
        AppConfig.getConfig().tabbarConfiguration.tabbarItems.firstOrNull { it.type == "kiosk" }?.tabbarId?.toString()

    @JvmStatic
    fun getTitles(kiosk: String?): Array<String> = selectedRegion(kiosk)?.listOfTitles?.toTypedArray() ?: emptyArray()

    @JvmStatic
    fun getTitlesFromFirstKiosk(): Array<String> =
        getTitles(AppConfig.getConfig().tabbarConfiguration.tabbarItems.firstOrNull { !it.region.isNullOrEmpty() }?.tabbarId?.toString())

    @JvmStatic
    fun getSelectedRegion(tabbarId: String): String? = ReaderPreferenceUtilities.getPreferencesString(SELECTED_REGION + tabbarId, null)

    @JvmStatic
    fun saveSelectedRegion(region: String, tabbarId: String) = ReaderPreferenceUtilities.setPreferenceValue(SELECTED_REGION + tabbarId, region)

    @JvmStatic
    fun getExposeExternalBuyFromSelectedRegion(kiosk: String?): ExposeExternalBuyConfiguration? = selectedRegion(kiosk)?.exposeExternalBuy

    private fun selectedRegion(kiosk: String?): RegionItemConfiguration? {
        val regions = AppConfig.getConfig().tabbarConfiguration.tabbarItems
            .firstOrNull { it.tabbarId?.toString() == kiosk }?.region ?: return null
        val saved = kiosk?.let { getSelectedRegion(it) }
        // A saved id that is not among the regions falls back to the first region: saved north
        // with regions south and east gives south.
        return regions.firstOrNull { it.id == saved } ?: regions.firstOrNull()
    }
}
