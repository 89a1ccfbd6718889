/*
 * Serializable settings for an external buy link, parsed by Moshi; an absent webviewHeight becomes
 * 0.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExposeExternalBuyConfiguration(val link: String?, val webviewUrl: String?, val webviewHeight: Int = 0) : Serializable {
    var extra: Map<String, Any>? = null
}
