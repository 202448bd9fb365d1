/*
 * Reads and writes EmploymentOptionRes for Moshi. Keys are matched by index, both fields are
 * required, and they are checked only after the object ends. Output always has value first, then
 * title.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.HashUtils

class EmploymentOptionResJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentOptionRes>() {
    private val optionsNames: JsonReader.Options = JsonReader.Options.of("value", "title")
    /**
     * A fractional or out-of-range number for value fails inside this read, before the null check
     * below is reached.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): EmploymentOptionRes {
        reader.beginObject()
        var value: Long? = null
        var title: String? = null
        while (reader.hasNext()) {
            // Index 0 is "value" and 1 is "title", following the options table above.
            when (reader.selectName(optionsNames)) {
                0 -> value = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"x"} passes the loop and throws here for value, while
        // {"value":null,"title":"x"} has already failed inside the loop.
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return EmploymentOptionRes(value, title)
    }

    /**
     * Null is rejected; non-null values are written as value, then title.
     */
    override fun toJson(writer: JsonWriter, value: EmploymentOptionRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value.value)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = HashUtils.sizedString(0x29, "GeneratedJsonAdapter(EmploymentOptionRes)", "toString(...)")
}
