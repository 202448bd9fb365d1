/*
 * Handles MessageRes as a JSON object whose only key, status, holds a nested object. That nested
 * object is parsed and written by the StatusRes adapter obtained from Moshi. Unknown keys are
 * skipped, and a null or missing status is an error, so every MessageRes read here carries a
 * status.
 */
package ru.zalsavel.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageResJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRes>() {
    private val options = JsonReader.Options.of("status")

    /**
     * Looked up once at construction. Nested status objects are read and written entirely by this
     * delegate.
     */
    private val statusResAdapter: JsonAdapter<StatusRes> = moshi.adapter<StatusRes>(StatusRes::class.java, emptySet<Annotation>(), "status")

    override fun fromJson(reader: JsonReader): MessageRes? {
        var status: StatusRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The delegate consumes the whole nested object and leaves the reader at the
                    // next key of this object.
                    status = statusResAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
            }
        }
        reader.endObject()
        // endObject runs first, so the closing brace is consumed before the missing-key check.
        return MessageRes(status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: MessageRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusResAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(MessageRes)")
        return sb.toString()
    }
}
