/*
 * Converts a receipt's JSON object to and from ApplicationResp.ReceiptResp with Moshi, reading and
 * writing all three fields as strings through one shared String adapter. Reading collects the
 * fields into nullable locals and builds the object only after the closing brace, so every field
 * must be present and non-null.
 */
package ru.zalsavel.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApplicationResp_ReceiptRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApplicationResp.ReceiptResp>() {
    /**
     * Each name's position here is the index selectName returns below: key is 0, url 1 and status
     * 2. Reordering this list without changing the when branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "url", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    /**
     * The capacity of 49 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 27 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApplicationResp.ReceiptResp").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApplicationResp.ReceiptResp {
        var key: String? = null
        var url: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that are not in options, such as extra server fields, are dropped
                    // together with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once; a repeated name overwrites the earlier
                // value.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
            }
        }
        reader.endObject()
        // A name that never appeared leaves its local null, which is reported as a missing
        // property rather than as an explicit null.
        return ApplicationResp.ReceiptResp(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ApplicationResp.ReceiptResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
