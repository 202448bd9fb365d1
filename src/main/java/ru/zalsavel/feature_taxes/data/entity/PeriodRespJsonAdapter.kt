package ru.zalsavel.feature_taxes.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Unused", "USELESS_CAST")
class PeriodRespJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodResp>() {

    /**
     * Represents a JSON object's properties as [JsonReader.Options].
     */
    private val options = JsonReader.Options.of(
        "value",
        "title"
    )

    /**
     * Holds a [JsonAdapter] for every property of type from a JSON object.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Reads the JSON representation of the [PeriodResp] and constructs its equivalent instance.
     *
     * @param reader The JSON representation of [PeriodResp].
     */
    override fun fromJson(reader: JsonReader): PeriodResp? {
        var value: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 is "value", 1 is "title") or -1 for
            // an unknown key, so reordering options changes these branches.
            when (reader.selectName(options)) {
                // An explicit JSON null throws rather than being stored. If a key repeats, the
                // last value wins.
                0 -> value =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader) // Not nullable.
                1 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader) // Not nullable.
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra server fields never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // An absent key throws here, after the whole object has been consumed.
        return PeriodResp(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Writes the JSON representation of the given [PeriodResp].
     *
     * @param writer The Moshi writer.
     * @param value_ The [PeriodResp] to be written.
     */
    override fun toJson(writer: JsonWriter, value_: PeriodResp?) {
        // A null instance is rejected; write nullable values through nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity matches the text: "GeneratedJsonAdapter(" 21 + "PeriodResp" 10 + ")" 1 = 32
     * chars.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(PeriodResp)")
    }
}
