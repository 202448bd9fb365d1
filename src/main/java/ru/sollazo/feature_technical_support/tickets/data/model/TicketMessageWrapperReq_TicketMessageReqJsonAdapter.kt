/*
 * Maps TicketMessageWrapperReq.TicketMessageReq to and from a JSON object with keys user_id and
 * content. Neither key is required: fromJson leaves a missing or null value as null and skips
 * unknown keys. toJson writes both keys in that order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketMessageWrapperReq_TicketMessageReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperReq.TicketMessageReq>() {

    private val options = JsonReader.Options.of(
        "user_id",
        "content",
    )

    /**
     * One String adapter handles both fields, for both reading and writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    override fun toString() = "GeneratedJsonAdapter(TicketMessageWrapperReq.TicketMessageReq)"

    override fun fromJson(reader: JsonReader): TicketMessageWrapperReq.TicketMessageReq {
        var userId: String? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no presence checks, so {} and {"user_id":null} both give a request with both
        // properties null.
        return TicketMessageWrapperReq.TicketMessageReq(
            userId = userId,
            content = content,
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketMessageWrapperReq.TicketMessageReq?) {
        // Only the whole value must be non-null. Its null properties go to stringAdapter as they
        // are.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
