/*
 * Converts TicketRatingReq to and from a JSON object with the keys rating and rating_comment. One
 * string adapter serves both keys, and both are required. A null value fails at the moment it is
 * read, and a missing key fails after endObject. The rating is read and written as free text, with
 * no check against any fixed set of values.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketRatingWrapperReq_TicketRatingReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketRatingWrapperReq.TicketRatingReq>() {
    /**
     * Index 0 is rating and index 1 is rating_comment, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "rating_comment")
    /**
     * Serves both keys; its null result is what triggers the unexpected-null errors below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rating")

    @Override
    public override fun fromJson(reader: JsonReader): TicketRatingWrapperReq.TicketRatingReq {
        var rating: String? = null
        var ratingComment: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"rating":"HIGH","rating_comment":"ok"}, branch 0 sets rating and branch 1 sets
            // ratingComment; with the keys reversed, the result is the same.
            when (reader.selectName(options)) {
                0 ->
                    rating = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rating", "rating", reader)

                1 ->
                    ratingComment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ratingComment",
                            "rating_comment",
                            reader,
                        )

                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing rating is reported before a missing rating_comment, because the constructor
        // arguments are evaluated in order.
        return TicketRatingWrapperReq.TicketRatingReq(
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            ratingComment = ratingComment
                ?: throw Util.missingProperty(
                    "ratingComment",
                    "rating_comment",
                    reader,
                ),
        )
    }

    @Override
    public override fun toJson(
        writer: JsonWriter,
        value: TicketRatingWrapperReq.TicketRatingReq?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The comment goes out under rating_comment even though the property is ratingComment.
        writer.beginObject()
        writer.name("rating")
        stringAdapter.toJson(writer, value.rating)
        writer.name("rating_comment")
        stringAdapter.toJson(writer, value.ratingComment)
        writer.endObject()
    }

    @Override
    public override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(")
                .append("TicketRatingWrapperReq.TicketRatingReq")
                .append(')')
        }
}
