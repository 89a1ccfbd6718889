/*
 * Serializable page settings read by Moshi: a bar title and a module list, either of which may be
 * null.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonClass
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PagesItemConfiguration(val pageBarTitle: String?, val modules: List<ModuleItemConfiguration>?) : Serializable {
    var extra: Map<String, Any>? = null
}
