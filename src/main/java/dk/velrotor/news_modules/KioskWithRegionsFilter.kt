package dk.velrotor.news_modules

import org.json.JSONObject

// Keeps the navigation entries that belong to a kiosk with regions
internal object KioskWithRegionsFilter : (JSONObject) -> Boolean {
    /**
     * Checks presence only, and has is true even when the value is JSON null.
     */
    override fun invoke(kiosk: JSONObject): Boolean = kiosk.has("tabbar_id") && kiosk.has("regions")
}
