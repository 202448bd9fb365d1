/*
 * Converts ValueTitleResp to and from a JSON object with two string fields, value and title.
 * fromJson fills one local per key, then builds the object only after both are set; toJson writes
 * both in fixed order. One string adapter serves both fields.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValueTitleRespJsonAdapter(moshi: Moshi) : JsonAdapter<ValueTitleResp>() {
    /**
     * The order here sets what selectName returns: 0 for value, 1 for title.
     */
    private val options: Options = Options.of("value", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(ValueTitleResp)"

    override fun fromJson(reader: JsonReader): ValueTitleResp {
        var value_: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values, so extra fields never fail
            // the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a present key fails at once, before the
                    // missing-key check.
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
            }
        }
        reader.endObject()

        // A key absent from the object fails here; a repeated key keeps its last value.
        if (value_ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }

        return ValueTitleResp(
            value_,
            title
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValueTitleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
