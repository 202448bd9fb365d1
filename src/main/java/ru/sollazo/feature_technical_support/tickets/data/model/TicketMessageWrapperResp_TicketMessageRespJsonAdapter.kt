/*
 * Converts one ticket message between a JSON object and TicketMessageWrapperResp.TicketMessageResp
 * for Moshi. fromJson makes a single pass over the object, matches each key by its index in the
 * options table, and keeps the values in local variables. It builds the result only after
 * endObject, so missing required keys can be reported. toJson writes all nine keys back in that
 * same order. The three value adapters are resolved from Moshi once, at construction, and both
 * directions share them.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketMessageWrapperResp_TicketMessageRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperResp.TicketMessageResp>() {
    /**
     * The position of each name here is the number that selectName returns, so reordering this
     * list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message_id",
            "user_id",
            "staff_id",
            "content",
            "content_html",
            "created_at",
            "is_viewed",
            "message_type",
            "attachments",
        )

    /**
     * Serves message_id and created_at, the only two keys whose null values fromJson rejects.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by every optional string key; a JSON null comes back as null and is stored as such.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Boxed Boolean, so a null is_viewed is kept as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isViewed")
    /**
     * Built with Types.newParameterizedType so that Moshi looks up the element adapter for
     * AttachmentResp; a null list stays null.
     */
    private val attachmentsAdapter: JsonAdapter<List<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TicketMessageWrapperResp.TicketMessageResp.AttachmentResp::class.java,
            ),
            emptySet(),
            "attachments"
        )

    @Override
    public override fun fromJson(reader: JsonReader): TicketMessageWrapperResp.TicketMessageResp {
        // Every local starts as null, and an absent key leaves it null; that is allowed for all
        // fields except id and createdAt.
        var id: String? = null
        var userId: String? = null
        var staffId: String? = null
        var content: String? = null
        var contentHtml: String? = null
        var createdAt: String? = null
        var isViewed: Boolean? = null
        var messageType: String? = null
        var attachments: List<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"message_id":"m1","created_at":"t","extra":1}, branch 0 sets id, branch 5 sets
            // createdAt, and "extra" gets -1 and is skipped; the other fields stay null.
            when (reader.selectName(options)) {
                // A message_id that is present but null fails here, naming both the property and
                // the JSON key; an absent one is caught after the loop.
                0 ->
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "message_id",
                            reader,
                        )

                1 -> userId = stringAdapter.fromJson(reader)

                2 -> staffId = stringAdapter.fromJson(reader)

                3 -> content = stringAdapter.fromJson(reader)

                4 -> contentHtml = stringAdapter.fromJson(reader)

                5 ->
                    createdAt = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "createdAt",
                            "created_at",
                            reader,
                        )

                6 -> isViewed = booleanAdapter.fromJson(reader)

                7 -> messageType = stringAdapter.fromJson(reader)

                8 -> attachments = attachmentsAdapter.fromJson(reader)

                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName must run
                    // before skipValue, or the value would be read where a name is expected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, after the whole object is read, so key order in
        // the input does not matter; a repeated key keeps its last value.
        return TicketMessageWrapperResp.TicketMessageResp(
            id = id ?: throw Util.missingProperty("id", "message_id", reader),
            userId = userId,
            staffId = staffId,
            content = content,
            contentHtml = contentHtml,
            createdAt = createdAt
                ?: throw Util.missingProperty(
                    "createdAt",
                    "created_at",
                    reader,
                ),
            isViewed = isViewed,
            type = messageType,
            attachments = attachments,
        )
    }

    @Override
    public override fun toJson(
        writer: JsonWriter,
        value: TicketMessageWrapperResp.TicketMessageResp?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null optional fields are still passed to the writer, and whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("message_id")
        idAdapter.toJson(writer, value.id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("staff_id")
        stringAdapter.toJson(writer, value.staffId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("content_html")
        stringAdapter.toJson(writer, value.contentHtml)
        writer.name("created_at")
        idAdapter.toJson(writer, value.createdAt)
        writer.name("is_viewed")
        booleanAdapter.toJson(writer, value.isViewed)
        writer.name("message_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }

    /**
     * Always returns GeneratedJsonAdapter(TicketMessageWrapperResp.TicketMessageResp); 64 is only
     * the starting capacity of the builder.
     */
    @Override
    public override fun toString(): String =
        buildString(64) {
            append("GeneratedJsonAdapter(").append("TicketMessageWrapperResp.TicketMessageResp").append(')')
        }
}
