/*
 * Converts ExposeExternalBuyConfiguration to and from a JSON object with link, webviewUrl,
 * webviewHeight and extra keys, using Moshi adapters for each value type. While reading, a bit
 * mask records whether webviewHeight was present. That mask decides between the ordinary
 * constructor and a reflectively looked-up constructor that applies Kotlin default arguments. As
 * in the sibling adapters, extra is assigned after construction, and only if its key was seen.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExposeExternalBuyConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExposeExternalBuyConfiguration>() {

    @Volatile
    private var constructorRef: Constructor<ExposeExternalBuyConfiguration>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("link", "webviewUrl",
            "webviewHeight", "extra")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "link")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "webviewHeight")

    private val mapAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "extra")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): ExposeExternalBuyConfiguration {
        var link: String? = null
        var extraEnabled = false
        var extra: Map<String, Any>? = null
        var webviewUrl: String? = null
        // When the key is absent, this 0 is handed to the default-arguments constructor, which
        // takes the declared default for that parameter instead because its mask bit is set.
        var webviewHeight: Int = 0
        // Bit 2 stays set while webviewHeight is missing, so its default value is used
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> link = stringAdapter.fromJson(reader)
                1 -> webviewUrl = stringAdapter.fromJson(reader)
                2 -> {
                    // The elvis check turns a null read result into Moshi's unexpectedNull error
                    // instead of keeping 0.
                    webviewHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webviewHeight",
                            "webviewHeight", reader)
                    // Clears bit 2 (value 4) to mark webviewHeight as supplied: -1 and 4.inv()
                    // gives -5, which is exactly 4.inv().
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    extraEnabled = true
                    extra = mapAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask matches only when webviewHeight was read, and then the regular constructor
        // receives every value directly.
        val result: ExposeExternalBuyConfiguration = if (mask0 == 4.inv()) {
            ExposeExternalBuyConfiguration(
                link = link,
                webviewUrl = webviewUrl,
                webviewHeight = webviewHeight
            )
        } else {
            // The synthetic default-arguments constructor fills in the missing values
            val localConstructor = constructorRef
                    ?: ExposeExternalBuyConfiguration::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // mask0 is still -1 here, so bit 2 tells the constructor to use webviewHeight's
            // default. The trailing null fills the marker parameter that the lookup above
            // requested.
            localConstructor.newInstance(link, webviewUrl, webviewHeight, mask0, null)
        }
        return result.apply {
            if (extraEnabled) {
                this.extra = extra
            }
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun toJson(writer: JsonWriter, value: ExposeExternalBuyConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("webviewUrl")
        stringAdapter.toJson(writer, value.webviewUrl)
        writer.name("webviewHeight")
        // webviewHeight is always written as a number, so a read followed by a write turns a
        // missing key into an explicit one.
        intAdapter.toJson(writer, value.webviewHeight)
        writer.name("extra")
        mapAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ExposeExternalBuyConfiguration").append(')')
    }
}
