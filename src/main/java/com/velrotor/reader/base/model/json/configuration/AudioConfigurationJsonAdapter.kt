/*
 * Reads and writes AudioConfiguration as a JSON object with directory, file_name and extra keys.
 * It matches key names against a prebuilt options table and hands each value to an adapter
 * obtained from the Moshi instance. Extra is not a constructor argument: fromJson sets it on the
 * finished object, and only if the key appeared, so a missing key leaves whatever value the class
 * itself assigns.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AudioConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioConfiguration>() {

    /**
     * The order here fixes the branch numbers in fromJson's when: 0 is directory, 1 is file_name
     * and 2 is extra.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("directory", "file_name",
            "extra")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "directory")

    private val mapAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "extra")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): AudioConfiguration {
        var directory: String? = null
        var filename: String? = null
        // Separates a missing extra key from one present with a JSON null. Both leave the local
        // null, but only the second overwrites the object's own value.
        var extraEnabled = false
        var extra: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> directory = stringAdapter.fromJson(reader)
                1 -> filename = stringAdapter.fromJson(reader)
                2 -> {
                    extraEnabled = true
                    extra = mapAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their whole value, so {"x":[1,2]} is
                    // skipped and the loop stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AudioConfiguration(
            directory = directory,
            filename = filename
        ).apply {
            if (extraEnabled) {
                this.extra = extra
            }
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun toJson(writer: JsonWriter, value: AudioConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, regardless of whether the properties are null.
        writer.beginObject()
        writer.name("directory")
        stringAdapter.toJson(writer, value.directory)
        writer.name("file_name")
        stringAdapter.toJson(writer, value.filename)
        writer.name("extra")
        mapAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AudioConfiguration").append(')')
    }
}
