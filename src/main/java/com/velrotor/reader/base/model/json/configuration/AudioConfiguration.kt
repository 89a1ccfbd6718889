/*
 * Moshi-parsed audio directory and filename; extra lives outside the constructor, so equals and
 * hashCode ignore it.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AudioConfiguration(val directory: String?, val filename: String?) : Serializable {
    var extra: Map<String, Any>? = null
}
