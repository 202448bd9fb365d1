/*
 * Maps a JSON object with keys theme_id, theme_name and default_message to
 * TechSupportInfoResp.TopicResp and back. theme_id is the only required key: fromJson throws if it
 * is missing or JSON null. The other two keys may be missing or null. toJson writes all three keys
 * in a fixed order and refuses a null value.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TechSupportInfoResp_TopicRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TechSupportInfoResp.TopicResp>() {

    private val options = JsonReader.Options.of(
        "theme_id",
        "theme_name",
        "default_message",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * This adapter is built with the same arguments as stringAdapter. The required/optional split
     * comes only from the null check on theme_id in fromJson.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString() = "GeneratedJsonAdapter(TechSupportInfoResp.TopicResp)"

    override fun fromJson(reader: JsonReader): TechSupportInfoResp.TopicResp {
        var id: String? = null
        var name: String? = null
        var welcomeText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for theme_id fails at once: {"theme_id":null} throws here before the
                // rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "theme_id",
                    reader,
                )
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> welcomeText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is read. {"theme_name":"A"} reaches it with
        // id still null and throws missingProperty.
        return if (id != null) {
            TechSupportInfoResp.TopicResp(
                id = id,
                name = name,
                welcomeText = welcomeText,
            )
        } else {
            throw Util.missingProperty("id", "theme_id", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: TechSupportInfoResp.TopicResp?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("theme_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("theme_name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("default_message")
        nullableStringAdapter.toJson(writer, value.welcomeText)
        writer.endObject()
    }
}
