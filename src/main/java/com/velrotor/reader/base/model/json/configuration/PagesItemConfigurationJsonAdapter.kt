/*
 * Converts PagesItemConfiguration to and from a JSON object whose title key maps to pageBarTitle,
 * plus modules and extra. The modules list is decoded element by element by whatever adapter Moshi
 * supplies for ModuleItemConfiguration, so each page carries its nested module configuration.
 * Title and modules go to the constructor. Extra is set on the result afterwards, and only when
 * that key was present.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration

class PagesItemConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagesItemConfiguration>() {

    /**
     * selectName returns the index in this list: 0 for title, 1 for modules and 2 for extra.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "modules", "extra")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "pageBarTitle")

    /**
     * The adapter is built for List<ModuleItemConfiguration>, so nested module objects are parsed
     * in the same pass as the page.
     */
    private val listAdapter: JsonAdapter<List<ModuleItemConfiguration>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ModuleItemConfiguration::class.java), emptySet(), "modules")

    private val mapAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "extra")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): PagesItemConfiguration {
        var pageBarTitle: String? = null
        var modules: List<ModuleItemConfiguration>? = null
        // Lets a present-but-null extra key overwrite the property, while a missing key leaves it
        // as constructed.
        var extraEnabled = false
        var extra: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageBarTitle = stringAdapter.fromJson(reader)
                // A JSON null or missing modules key leaves modules null, not an empty list.
                1 -> modules = listAdapter.fromJson(reader)
                2 -> {
                    extraEnabled = true
                    extra = mapAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys and their values, including nested arrays or objects, are
                    // skipped so the loop stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PagesItemConfiguration(
            pageBarTitle = pageBarTitle,
            modules = modules
        ).apply {
            if (extraEnabled) {
                this.extra = extra
            }
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun toJson(writer: JsonWriter, value: PagesItemConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The title key written here is the same one fromJson reads into pageBarTitle, so a write
        // followed by a read keeps the title.
        writer.name("title")
        stringAdapter.toJson(writer, value.pageBarTitle)
        writer.name("modules")
        listAdapter.toJson(writer, value.modules)
        writer.name("extra")
        mapAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PagesItemConfiguration").append(')')
    }
}
