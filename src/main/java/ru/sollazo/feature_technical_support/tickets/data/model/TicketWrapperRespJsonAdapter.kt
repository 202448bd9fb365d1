/*
 * Reads and writes the TicketWrapperResp envelope, a JSON object whose only known key is case. The
 * nested object is handed to the TicketResp adapter from Moshi, which checks its fields.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketWrapperRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketWrapperResp>() {
    /**
     * With only one name, selectName returns 0 for case and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("case")

    private val ticketRespAdapter: JsonAdapter<TicketWrapperResp.TicketResp> =
            moshi.adapter(TicketWrapperResp.TicketResp::class.java, emptySet(), "case")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TicketWrapperResp").append(')') }

    override fun fromJson(reader: JsonReader): TicketWrapperResp {
        var `case`: TicketWrapperResp.TicketResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> `case` = ticketRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case",
                        "case", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null case value throws while it is read. An object with no case key gets past the loop
        // and throws only here.
        return TicketWrapperResp(
                `case` ?: throw Util.missingProperty("case", "case", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketWrapperResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("case")
        ticketRespAdapter.toJson(writer, value.`case`)
        writer.endObject()
    }
}
