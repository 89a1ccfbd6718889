/*
 * Loads configuration.json from assets on first use and caches the result. The tab bar section is
 * parsed with Moshi, while settings and navigation items stay as org.json objects. getConfig is
 * synchronized, so concurrent first calls load only once.
 */
package com.velrotor.reader.base.utils

import com.squareup.moshi.Moshi
import com.velrotor.reader.Application
import com.velrotor.reader.base.exception.InvalidConfigurationException
import com.velrotor.reader.base.model.json.configuration.TabbarConfiguration
import org.json.JSONArray
import org.json.JSONObject

object AppConfig {

    class Navigation(val items: JSONArray)

    class Config(val tabbarConfiguration: TabbarConfiguration, val settings: JSONObject, val navigation: Navigation)

    private var config: Config? = null

    @JvmStatic
    @Synchronized
    fun getConfig(): Config = config ?: load().also { config = it }

    private fun load(): Config {
        val text = Application.getAppContext().assets.open("configuration.json").bufferedReader().use { it.readText() }
        val json = JSONObject(text)
        // A missing tabbarConfiguration key makes getJSONObject throw JSONException before Moshi
        // runs; only a null Moshi result raises InvalidConfigurationException.
        val tabbar = Moshi.Builder().build().adapter(TabbarConfiguration::class.java)
            .fromJson(json.getJSONObject("tabbarConfiguration").toString())
            ?: throw InvalidConfigurationException("configuration.json has no tabbarConfiguration")
        return Config(
            tabbar,
            json.optJSONObject("settings") ?: JSONObject(),
            Navigation(json.optJSONObject("navigation")?.optJSONArray("items") ?: JSONArray())
        )
    }
}
