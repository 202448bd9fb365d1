/*
 * Maps TicketWrapperReq to and from a JSON object that holds the ticket under the key case. The
 * inner object is handed to an adapter for TicketReq that Moshi resolves at construction. fromJson
 * skips unrelated keys and fails if case is absent or null, and toJson always writes exactly one
 * key.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketWrapperReqJsonAdapter(moshi: Moshi) : JsonAdapter<TicketWrapperReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("case")
    private val ticketAdapter: JsonAdapter<TicketWrapperReq.TicketReq> =
        moshi.adapter(TicketWrapperReq.TicketReq::class.java, emptySet(), "case")

    @Override
    public override fun fromJson(reader: JsonReader): TicketWrapperReq {
        // Called ticket locally, but its value goes into the case property, which is also the JSON
        // key.
        var ticket: TicketWrapperReq.TicketReq? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    ticket = ticketAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("case", "case", reader)

                -1 -> {
                    // The unmatched name has to be consumed before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with ticket still null means the object had no case key, for example {},
        // and the call throws a missing-property error.
        return TicketWrapperReq(case = ticket ?: throw Util.missingProperty("case", "case", reader))
    }

    @Override
    public override fun toJson(writer: JsonWriter, value: TicketWrapperReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("case")
        // The inner object is written by ticketAdapter, which decides the layout of the ticket
        // fields.
        ticketAdapter.toJson(writer, value.case)
        writer.endObject()
    }

    @Override
    public override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("TicketWrapperReq").append(')')
        }
}
