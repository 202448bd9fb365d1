/*
 * Reads and writes AddressSuggestionsResp with Moshi, handling only the top-level "suggestions"
 * key. The list and its elements are delegated to a list adapter taken from the Moshi instance.
 * Reading keeps the parsed list in a local variable and builds the object only after the closing
 * brace.
 */
package ru.zalsavel.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

internal class AddressSuggestionsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsResp>() {
    /**
     * Index 0 of these options is the only known key; any other name makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    private val suggestionsAdapter: JsonAdapter<List<AddressSuggestionsResp.AddressSuggestionResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AddressSuggestionsResp.AddressSuggestionResp::class.java), emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): AddressSuggestionsResp {
        var suggestions: List<AddressSuggestionsResp.AddressSuggestionResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once; if the key repeats, the last list read replaces
                // the earlier one.
                0 -> suggestions = suggestionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
                -1 -> {
                // Unknown keys are consumed name first, then value, so the loop stays positioned
                // at the next key.
                reader.skipName()
                reader.skipValue()
            }        }
        }
        reader.endObject()
        // An object without "suggestions", for example {}, fails here with a missing property
        // error.
        return AddressSuggestionsResp(suggestions ?: throw Util.missingProperty("suggestions", "suggestions", reader))
    }

    override fun toJson(writer: JsonWriter, value: AddressSuggestionsResp?) {
        // A null root value is rejected; callers must wrap this adapter with nullSafe() to accept
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        suggestionsAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsResp)"
}
