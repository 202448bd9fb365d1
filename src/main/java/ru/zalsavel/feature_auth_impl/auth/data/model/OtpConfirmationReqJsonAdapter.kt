/*
 * Converts OtpConfirmationReq to and from a JSON object with two required string keys, hash and
 * code. Keys are matched by index against options, unknown keys are skipped, and the object is
 * built only after endObject.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpConfirmationReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtpConfirmationReq>() {
    /**
     * Index 0 is hash and index 1 is code; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hash",
        "code"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hash"
    )

    override fun fromJson(reader: JsonReader): OtpConfirmationReq {
        reader.beginObject()
        var hash: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull at once, before the rest of the
                // object is read.
                0 -> hash = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hash", "hash", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"hash":"h"} reads hash and reaches the end with code still null, so
        // missingProperty is thrown for code.
        return OtpConfirmationReq(
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtpConfirmationReq?) {
        // Writing a null request throws; wrap the adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OtpConfirmationReq"})"
}
