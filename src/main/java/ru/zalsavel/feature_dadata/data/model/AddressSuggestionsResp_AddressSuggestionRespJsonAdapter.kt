/*
 * Reads and writes a single suggestion object with its two required keys, "value" and "data". The
 * string is read with a String adapter and the nested object with the data adapter, both taken
 * from Moshi. Each key is read into a local variable, unknown keys are skipped, and the suggestion
 * is built once the object closes.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddressSuggestionsResp_AddressSuggestionRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp>() {
    /**
     * The option index decides the branch below: 0 for "value", 1 for "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "data")

    private val valueAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "value")

    private val dataAdapter: JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp> =
            moshi.adapter(AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AddressSuggestionsResp.AddressSuggestionResp {
        var value_: String? = null
        var data_: AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws right away instead of being stored.
                0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                // Keys outside the two options, such as extra fields in the response, are skipped
                // along with their values.
                reader.skipName()
                reader.skipValue()
            }        }
        }
        reader.endObject()
        // Value is checked before data, so {} reports "value" missing, while {"value":"x"} reports
        // "data" missing.
        return AddressSuggestionsResp.AddressSuggestionResp(value_ ?: throw Util.missingProperty("value__", "value",
                reader), data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    /**
     * Writes "value" then "data", always both, since neither property can be null.
     */
    override fun toJson(writer: JsonWriter, value: AddressSuggestionsResp.AddressSuggestionResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsResp.AddressSuggestionResp)"
}
