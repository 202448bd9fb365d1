/*
 * Maps a JSON object with keys api_key, email, brand_name, themes and channel_api_key to
 * TechSupportInfoResp and back. fromJson reads the keys in any order and matches each one by its
 * position in options. It decodes the strings with one shared adapter and the "themes" array with
 * a list adapter. toJson writes the five keys in a fixed order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TechSupportInfoRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TechSupportInfoResp>() {

    /**
     * Order matters here. selectName returns the position in this list, and the when branches in
     * fromJson use that number, so reordering only one side sends values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "api_key",
        "email",
        "brand_name",
        "themes",
        "channel_api_key",
    )

    /**
     * One String adapter handles all four string fields, for both reading and writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "apiKey")

    private val topicsAdapter = moshi.adapter<List<TechSupportInfoResp.TopicResp>>(
        Types.newParameterizedType(
            List::class.java,
            TechSupportInfoResp.TopicResp::class.java,
        ),
        emptySet(),
        "topics",
    )

    override fun toString() = "GeneratedJsonAdapter(TechSupportInfoResp)"

    override fun fromJson(reader: JsonReader): TechSupportInfoResp {
        // Each field stays null unless its key appears, so {} gives all five properties null. A
        // repeated key keeps its last value: two api_key entries "a" then "b" give "b".
        var apiKey: String? = null
        var email: String? = null
        var brandName: String? = null
        var topics: List<TechSupportInfoResp.TopicResp>? = null
        var channelApiKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiKey = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                2 -> brandName = stringAdapter.fromJson(reader)
                3 -> topics = topicsAdapter.fromJson(reader)
                4 -> channelApiKey = stringAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name is not in options. Skipping both the name and its value,
                    // nested objects included, leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The JSON key "email" fills stuffEmail, and "themes" fills topics.
        return TechSupportInfoResp(
            apiKey = apiKey,
            stuffEmail = email,
            brandName = brandName,
            topics = topics,
            channelApiKey = channelApiKey,
        )
    }

    override fun toJson(writer: JsonWriter, value: TechSupportInfoResp?) {
        // A null value is refused rather than written; wrap this adapter with nullSafe() to allow
        // it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("api_key")
        stringAdapter.toJson(writer, value.apiKey)
        writer.name("email")
        stringAdapter.toJson(writer, value.stuffEmail)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("themes")
        topicsAdapter.toJson(writer, value.topics)
        writer.name("channel_api_key")
        stringAdapter.toJson(writer, value.channelApiKey)
        writer.endObject()
    }
}
