/*
 * Reads and writes TransferResp as a JSON object with one required string message. It follows the
 * same steps as the TransferPreviewResp adapter: match the known key, skip unknown ones, then
 * require the field.
 */
package ru.zalsavel.feature_replenishment_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferResp>() {

    private val options = JsonReader.Options.of(
        "message",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "message",
    )

    override fun toString() = "GeneratedJsonAdapter(TransferResp)"

    override fun fromJson(reader: JsonReader) = reader.run {
        beginObject()
        var message: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null value throws here. A key that never appears throws only after
                // endObject, when the response is built.
                0 -> message = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("message", "message", this)

                -1 -> {
                    // The unknown key's name and value are both consumed, so the reader stays
                    // aligned on the next key.
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()

        TransferResp(
            message = message ?: throw Util.missingProperty("message", "message", this),
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("message")
            stringAdapter.toJson(this, value.message)
            endObject()
        }
    }
}
