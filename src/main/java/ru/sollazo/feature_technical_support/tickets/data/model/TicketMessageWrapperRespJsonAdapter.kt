/*
 * Maps TicketMessageWrapperResp to and from a JSON object whose one required "message" key holds a
 * TicketMessageResp. The adapter Moshi supplies for that type reads and writes it. fromJson skips
 * unknown keys and throws when message is missing or null. toJson writes only the "message" key
 * and rejects a null wrapper.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketMessageWrapperRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperResp>() {

    private val options = JsonReader.Options.of(
        "message",
    )

    private val messageAdapter =
        moshi.adapter<TicketMessageWrapperResp.TicketMessageResp>(
            TicketMessageWrapperResp.TicketMessageResp::class.java,
            emptySet(),
            "message",
        )

    override fun toString() = "GeneratedJsonAdapter(TicketMessageWrapperResp)"

    override fun fromJson(reader: JsonReader): TicketMessageWrapperResp {
        var message: TicketMessageWrapperResp.TicketMessageResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once. A repeated "message" key keeps the last object
                // read.
                0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so {} is read fully and then reported as missing
        // message.
        return if (message != null) {
            TicketMessageWrapperResp(
                message = message,
            )
        } else {
            throw Util.missingProperty("message", "message", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketMessageWrapperResp?) {
        // A null value is refused rather than written; callers that need JSON null must wrap this
        // adapter in nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
