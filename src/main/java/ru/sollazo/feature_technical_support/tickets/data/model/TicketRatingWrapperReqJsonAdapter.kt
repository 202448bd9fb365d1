/*
 * Serializes the rating request wrapper, whose single key rate holds the nested rating object.
 * Both directions hand the inner object to rateAdapter, which Moshi resolves for TicketRatingReq.
 * fromJson ignores any other keys and requires rate to be present and non-null, and toJson always
 * writes exactly that one key.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketRatingWrapperReqJsonAdapter(moshi: Moshi) : JsonAdapter<TicketRatingWrapperReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rate")
    /**
     * Resolved once, at construction, and reused for every read and write of the nested object.
     */
    private val rateAdapter: JsonAdapter<TicketRatingWrapperReq.TicketRatingReq> =
        moshi.adapter(TicketRatingWrapperReq.TicketRatingReq::class.java, emptySet(), "rate")

    @Override
    public override fun fromJson(reader: JsonReader): TicketRatingWrapperReq {
        var rate: TicketRatingWrapperReq.TicketRatingReq? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    rate = rateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rate", "rate", reader)

                -1 -> {
                    // A key other than rate is dropped together with its value, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input without rate, for example {}, ends here with a missing-property error;
        // {"rate":null} has already failed inside the loop.
        return TicketRatingWrapperReq(
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
        )
    }

    @Override
    public override fun toJson(writer: JsonWriter, value: TicketRatingWrapperReq?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Produces {"rate":{...}}, with the inner object written by rateAdapter.
        writer.beginObject()
        writer.name("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.endObject()
    }

    @Override
    public override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("TicketRatingWrapperReq").append(')')
        }
}
