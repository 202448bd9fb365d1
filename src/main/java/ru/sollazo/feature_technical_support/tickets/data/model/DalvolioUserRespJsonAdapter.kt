/*
 * Converts DalvolioUserResp to and from JSON through Moshi. fromJson looks each key up in options,
 * fills nullable locals and then requires the user id when building the result. toJson emits
 * user_id, user_full_name and type in that order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class DalvolioUserRespJsonAdapter(moshi: Moshi) : JsonAdapter<DalvolioUserResp>() {
    /**
     * Index 0 is user_id, 1 is user_full_name and 2 is type. The cases in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_full_name", "type")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This one adapter reads and writes both fullName and type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"DalvolioUserResp"})"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DalvolioUserResp {
        var id: String? = null
        var fullName: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name gives -1 and is not consumed, which is why the -1 branch skips the
            // name and then the value.
            when (reader.selectName(options)) {
                // A user_id given as JSON null throws at once. If user_id is absent,
                // missingProperty throws after endObject instead.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "user_id",
                        reader)
                1 -> fullName = stringAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // fullName and type stay null when their keys are missing or null.
        return DalvolioUserResp(
                id ?: throw Util.missingProperty("id", "user_id", reader),
                fullName,
                type)
    }

    override fun toJson(writer: JsonWriter, value: DalvolioUserResp?) {
        // Null input throws; use nullSafe() for nullable writes.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("user_id")
        idAdapter.toJson(writer, value.id)
        writer.name("user_full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
