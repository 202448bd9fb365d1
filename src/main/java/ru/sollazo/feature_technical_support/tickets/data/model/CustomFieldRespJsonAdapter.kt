/*
 * Reads and writes CustomFieldResp by hand through Moshi. fromJson matches each key against
 * options by index and fills local nulls. Once the object closes, it builds the value and requires
 * the id to be set. toJson writes the same three keys in a fixed order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CustomFieldRespJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFieldResp>() {
    /**
     * The positions here, 0 for field_id, 1 for title and 2 for field_type, are the cases in
     * fromJson. Reordering this list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field_id", "title", "field_type")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The title and type fields share this single String adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CustomFieldResp"})"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CustomFieldResp {
        var id: String? = null
        var title: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves that name unread, so the
            // name must be skipped before its value.
            when (reader.selectName(options)) {
                // An explicit null for field_id fails right away. A missing field_id fails only
                // after the object ends, in the constructor call below.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "field_id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When field_id appears more than once, the last value read wins.
        return CustomFieldResp(
                id ?: throw Util.missingProperty("id", "field_id", reader),
                title,
                type)
    }

    override fun toJson(writer: JsonWriter, value: CustomFieldResp?) {
        // A null value throws here, so callers must wrap the adapter with nullSafe() to write
        // nulls.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("field_id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("field_type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
