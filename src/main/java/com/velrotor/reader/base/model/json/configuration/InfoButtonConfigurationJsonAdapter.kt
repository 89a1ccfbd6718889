/*
 * Maps InfoButtonConfiguration to and from a JSON object with shortcutToTabbarType, icon and extra
 * keys. Both string fields share one String adapter taken from Moshi, and the extra map uses a
 * Map<String, Any> adapter. The two strings go through the constructor. Extra is set afterwards,
 * and only when its key was read, so a missing key keeps the object's own value while an explicit
 * null clears it.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InfoButtonConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoButtonConfiguration>() {

    /**
     * The position of each name is the index selectName returns: 0 for shortcutToTabbarType, 1 for
     * icon and 2 for extra.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shortcutToTabbarType", "icon",
            "extra")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "shortcutToTabbarType")

    private val mapAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "extra")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): InfoButtonConfiguration {
        var shortcutToTabbarType: String? = null
        var iconName: String? = null
        // True as soon as the extra key appears, even if its value is null, so that case can still
        // overwrite the property.
        var extraEnabled = false
        var extra: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shortcutToTabbarType = stringAdapter.fromJson(reader)
                // The JSON key icon is held as iconName and passed to the constructor's icon
                // parameter.
                1 -> iconName = stringAdapter.fromJson(reader)
                2 -> {
                    extraEnabled = true
                    extra = mapAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys outside the options table are dropped together with their values,
                    // nested ones included, so reading can continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfoButtonConfiguration(
            shortcutToTabbarType = shortcutToTabbarType,
            icon = iconName
        ).apply {
            if (extraEnabled) {
                this.extra = extra
            }
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun toJson(writer: JsonWriter, value: InfoButtonConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted on each call, including those whose property is null.
        writer.beginObject()
        writer.name("shortcutToTabbarType")
        stringAdapter.toJson(writer, value.shortcutToTabbarType)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("extra")
        mapAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InfoButtonConfiguration").append(')')
    }
}
