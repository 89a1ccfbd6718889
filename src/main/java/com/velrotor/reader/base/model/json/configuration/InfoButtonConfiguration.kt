/*
 * Moshi-parsed info button settings: a tab bar shortcut type and an icon. The extra map is left
 * out of data class equality.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InfoButtonConfiguration(val shortcutToTabbarType: String?, val icon: String?) : Serializable {
    var extra: Map<String, Any>? = null
}
