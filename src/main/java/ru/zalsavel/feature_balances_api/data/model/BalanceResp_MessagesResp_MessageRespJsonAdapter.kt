/*
 * Converts a message object with a title and a description to and from JSON using Moshi. The init
 * block builds the key options and a single string adapter, so both exist before any read or
 * write. fromJson reads each known key into a local variable, skips unknown keys, and builds the
 * object only after the closing brace. toJson writes both fields in a fixed order.
 */
package ru.zalsavel.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BalanceResp_MessagesResp_MessageRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BalanceResp.MessagesResp.MessageResp>() {
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>
    override fun fromJson(reader: JsonReader): BalanceResp.MessagesResp.MessageResp? {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns the key's position in Options.of, so 0 means "title" and 1
                // means "description"; reordering the options list would swap these branches.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader
                )
                // A JSON null here throws unexpectedNull, while a key that is absent falls through
                // to missingProperty after the loop.
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader
                )
                -1 -> {
                    // A result of -1 means an unknown key; skipping both the name and the value
                    // keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any repeated key has already overwritten its local variable, so the last occurrence
        // wins.
        return BalanceResp.MessagesResp.MessageResp(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BalanceResp.MessagesResp.MessageResp?) {
        // A null root value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BalanceResp.MessagesResp.MessageResp" + ")"
    }

    init {
        val options_ = JsonReader.Options.of("title", "description")
        this.options = options_
val stringAdapter_ = moshi.adapter<String>(
                        String::class.java,
                        emptySet(), "title"
                )
        this.stringAdapter = stringAdapter_
    }
}
