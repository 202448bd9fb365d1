/*
 * Reads and writes one message attachment as a JSON object for Moshi. Of the five keys, only
 * file_name may be null or absent. file_id, file_size, mime_type and url are required: a null
 * value fails when it is read, and a missing key fails once the object is closed. fromJson gathers
 * the values into nullable locals and builds AttachmentResp at the end, while toJson writes the
 * keys in the order of the options table.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketMessageWrapperResp_TicketMessageResp_AttachmentRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>() {
    /**
     * Indices 0 to 4 follow this order and drive the when branches in fromJson, so the list and
     * the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("file_id", "file_name", "file_size", "mime_type", "url")

    /**
     * Serves all three required string keys: file_id, mime_type and url.
     */
    private val fileIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileId")

    private val fileNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fileName")

    /**
     * Primitive long adapter, so file_size is read as a 64-bit integer and a null is rejected.
     */
    private val fileSizeAdapter: JsonAdapter<Long> =
        moshi.adapter(java.lang.Long.TYPE, emptySet(), "fileSize")

    @Override
    public override fun fromJson(reader: JsonReader): TicketMessageWrapperResp.TicketMessageResp.AttachmentResp {
        var fileId: String? = null
        var fileName: String? = null
        // Boxed so that an absent file_size can be told apart from a real 0, which is accepted.
        var fileSize: Long? = null
        var mimeType: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"file_id":"f","file_size":10,"mime_type":"image/png","url":"u"}, branches 0, 2,
            // 3 and 4 fill four locals; fileName stays null, which the constructor accepts.
            when (reader.selectName(options)) {
                0 ->
                    fileId = fileIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fileId",
                            "file_id",
                            reader,
                        )

                1 -> fileName = fileNameAdapter.fromJson(reader)

                2 ->
                    fileSize = fileSizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fileSize",
                            "file_size",
                            reader,
                        )

                3 ->
                    mimeType = fileIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mimeType",
                            "mime_type",
                            reader,
                        )

                4 ->
                    url = fileIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )

                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped first
                    // and then its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that is still null here was absent from the input, and the check
        // throws a missing-property error naming both the property and the JSON key.
        return TicketMessageWrapperResp.TicketMessageResp.AttachmentResp(
            fileId = fileId ?: throw Util.missingProperty("fileId", "file_id", reader),
            fileName = fileName,
            fileSize = fileSize
                ?: throw Util.missingProperty("fileSize", "file_size", reader),
            mimeType = mimeType
                ?: throw Util.missingProperty("mimeType", "mime_type", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    @Override
    public override fun toJson(
        writer: JsonWriter,
        value: TicketMessageWrapperResp.TicketMessageResp.AttachmentResp?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the keys in a fixed order; only fileName can be null, and writing it follows the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("file_id")
        fileIdAdapter.toJson(writer, value.fileId)
        writer.name("file_name")
        fileNameAdapter.toJson(writer, value.fileName)
        writer.name("file_size")
        fileSizeAdapter.toJson(writer, value.fileSize)
        writer.name("mime_type")
        fileIdAdapter.toJson(writer, value.mimeType)
        writer.name("url")
        fileIdAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * Always returns
     * GeneratedJsonAdapter(TicketMessageWrapperResp.TicketMessageResp.AttachmentResp); 79 sets
     * only the starting capacity.
     */
    @Override
    public override fun toString(): String =
        buildString(79) {
            append("GeneratedJsonAdapter(")
                .append("TicketMessageWrapperResp.TicketMessageResp.AttachmentResp")
                .append(')')
        }
}
