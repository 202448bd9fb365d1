/*
 * Converts TicketWrapperResp.TicketResp to and from JSON, mapping case_id, case_number and
 * created_at to id, number and createdAt. Required strings go through stringAdapter, which rejects
 * null, and optional ones go through nullableStringAdapter, which passes null through. fromJson
 * gathers values in locals and builds the object after endObject. toJson writes all six keys in
 * options order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketWrapperResp_TicketRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketWrapperResp.TicketResp>() {
    /**
     * Index order matters: 0 is case_id, 1 case_number, 2 subject, 3 created_at, 4 status and 5
     * rating, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("case_id", "case_number",
            "subject", "created_at", "status", "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Used for number, subject and rating, where a JSON null gives a null property instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "number")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("TicketWrapperResp.TicketResp").append(')') }

    override fun fromJson(reader: JsonReader): TicketWrapperResp.TicketResp {
        var id: String? = null
        var number: String? = null
        var subject: String? = null
        var createdAt: String? = null
        var status: String? = null
        var rating: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // case_id
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "case_id", reader)
                }

                // For optional keys, an absent key and an explicit null both leave the property
                // null, so the two cases can't be told apart afterwards.
                1 -> {
                    // case_number
                    number = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // subject
                    subject = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // created_at
                    createdAt = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createdAt", "created_at", reader)
                }

                4 -> {
                    // status
                    status = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }

                5 -> {
                    // rating
                    rating = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id, createdAt and status are checked for presence. For example,
        // {"case_id":"7","created_at":"x","status":"open"} parses with number, subject and rating
        // all null.
        return TicketWrapperResp.TicketResp(
                id = id ?: throw Util.missingProperty("id", "case_id", reader),
                number = number,
                subject = subject,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                rating = rating
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketWrapperResp.TicketResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("case_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("case_number")
        // A null number reaches the writer as JSON null; whether the case_number name is kept or
        // dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.endObject()
    }
}
