/*
 * Converts a competition button to and from a JSON object with text and deep_link, both required
 * strings. fromJson reads the keys in any order and skips unknown ones. It throws on an explicit
 * null as soon as the value is read, and on a missing key after the object closes. toJson writes
 * both keys in that order.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionModuleResp_ButtonRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<CompetitionModuleResp.ButtonResp>() {
    /**
     * Index 0 is text and index 1 is deep_link, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "deep_link")

    /**
     * Both properties are strings, so this single adapter reads and writes both text and deepLink.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    override fun fromJson(reader: JsonReader): CompetitionModuleResp.ButtonResp {
        var text: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                // Errors name the Kotlin property and the JSON key separately, because they differ
                // for this field.
                1 -> deepLink = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deepLink", "deep_link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. For example,
        // {"text":"a","text":"b","deep_link":"d"} yields text "b".
        return CompetitionModuleResp.ButtonResp(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deep_link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionModuleResp.ButtonResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("deep_link")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.endObject()
    }

    /**
     * 54 = 21 for the prefix, 32 for the nested class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CompetitionModuleResp.ButtonResp").append(')')
    }
}
