/*
 * Reads and writes DictionaryOptionResp as an object with keys "value" and "title", both read
 * through one String adapter. Each field is checked twice: a JSON null fails at the point it is
 * read, and a key that never appears fails after endObject. So the constructor only ever receives
 * non-null strings. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DictionaryOptionRespJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryOptionResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(DictionaryOptionResp)") }

    override fun fromJson(reader: JsonReader): DictionaryOptionResp {
        var value0: String? = null
        var title0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    value0 = this.stringAdapter.fromJson(reader)

                    // For example, {"value":null,"title":"A"} fails here, before title is reached.
                    if (value0 == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> {
                    title0 = this.stringAdapter.fromJson(reader)

                    if (title0 == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // For example, {"title":"A"} reaches this check with value0 still null.
        if (value0 == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (title0 == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return DictionaryOptionResp(
            value = value0,
            title = title0
        )
    }

    /**
     * Writes value, then title, for a non-null resp. A null resp throws the NullPointerException
     * built above instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, resp: DictionaryOptionResp?) {
        NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.").apply {
            if (resp != null) {
                writer.beginObject()
                writer.name("value")
                this@DictionaryOptionRespJsonAdapter.stringAdapter.toJson(writer, resp.value)
                writer.name("title")
                this@DictionaryOptionRespJsonAdapter.stringAdapter.toJson(writer, resp.title)
                writer.endObject()
            } else {
                throw this
            }
        }
    }
}
