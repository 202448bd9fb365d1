/*
 * Reads and writes one bank object as JSON. fromJson walks the object's keys, matching them
 * against a fixed list of three names, and keeps each value in a local; it builds the bank only
 * after the object is closed. toJson writes the same three keys back in a fixed order. One string
 * adapter serves both text fields.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankRespJsonAdapter(moshi: Moshi) : JsonAdapter<BankResp>() {
    private val options: Options = Options.of("id", "bik", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bik")

    override fun fromJson(reader: JsonReader): BankResp {
        var id: Long? = null
        var bik: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (id 0, bik 1, name 2), or -1 for any
            // other key, which is skipped together with its value. A repeated key overwrites the
            // earlier value, and an explicit JSON null throws.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> bik = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bik", "bik", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws, naming the property. For
        // example, {"id":7,"bik":"x"} fails on name.
        return BankResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            bik = bik ?: throw Util.missingProperty("bik", "bik", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BankResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("bik")
        stringAdapter.toJson(writer, value.bik)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankResp)"
}
