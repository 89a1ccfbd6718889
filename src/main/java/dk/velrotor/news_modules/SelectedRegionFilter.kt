/*
 * Matches a region JSON whose "id" equals currentRegion; a null currentRegion matches none.
 */
package dk.velrotor.news_modules

import org.json.JSONObject

internal class SelectedRegionFilter(
    private val currentRegion: String?
) : (JSONObject) -> Boolean {
    override fun invoke(region: JSONObject): Boolean = region.optString("id") == currentRegion
}
