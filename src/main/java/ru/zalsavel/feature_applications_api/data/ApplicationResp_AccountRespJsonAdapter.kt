/*
 * Reads and writes one ApplicationResp.AccountResp as a JSON object with icon, title and
 * description, all required. fromJson collects each known key into a local and skips the rest. It
 * throws on an explicit null or, after the object closes, on a key never supplied. toJson writes
 * all three keys in order.
 */
package ru.zalsavel.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.core.data.entity.IconResp

class ApplicationResp_AccountRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationResp.AccountResp>() {
    /**
     * Positions 0 to 2 match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "description")

    private val iconRespAdapter: JsonAdapter<IconResp> = moshi.adapter(IconResp::class.java, emptySet(),
            "icon")

    /**
     * Used for both title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ApplicationResp.AccountResp {
        var icon: IconResp? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = iconRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        // For example, an object with only icon and title throws missingProperty for description.
        return ApplicationResp.AccountResp(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationResp.AccountResp?) {
        // Null input throws; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconRespAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: 21 for the prefix, 27 for the nested class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApplicationResp.AccountResp").append(')')
    }
}
