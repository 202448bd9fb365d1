/*
 * Maps TicketMessageWrapperReq to and from a JSON object with one required "message" key. The
 * nested object is handed to the TicketMessageReq adapter that Moshi provides. fromJson rejects a
 * missing or null message. toJson writes only that one key and rejects a null wrapper.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketMessageWrapperReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperReq>() {

    private val options = JsonReader.Options.of(
        "message",
    )

    /**
     * This delegate alone decides the inner object's keys and null rules.
     */
    private val messageReqAdapter =
        moshi.adapter<TicketMessageWrapperReq.TicketMessageReq>(
            TicketMessageWrapperReq.TicketMessageReq::class.java,
            emptySet(),
            "message",
        )

    override fun toString() = "GeneratedJsonAdapter(TicketMessageWrapperReq)"

    override fun fromJson(reader: JsonReader): TicketMessageWrapperReq {
        var message: TicketMessageWrapperReq.TicketMessageReq? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is refused at once. If "message" appears twice, the later value
                // replaces the earlier one.
                0 -> message = messageReqAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
        // This check runs after endObject. A body like {"other":1} is fully read, with its unknown
        // key skipped, and only then reported as missing message.
        return if (message != null) {
            TicketMessageWrapperReq(
                message = message,
            )
        } else {
            throw Util.missingProperty("message", "message", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketMessageWrapperReq?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("message")
        messageReqAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
