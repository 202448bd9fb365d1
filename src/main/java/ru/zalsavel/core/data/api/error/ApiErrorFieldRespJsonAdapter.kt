/*
 * Converts ApiErrorFieldResp to and from a JSON object with the keys "field" and "messages".
 * fromJson reads keys in any order and skips unknown ones. A null value fails immediately, while
 * an absent key fails after the object closes. toJson writes both keys in a fixed order. The
 * string and list-of-string adapters are resolved once from Moshi at construction and reused for
 * every call.
 */
package ru.zalsavel.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiErrorFieldRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorFieldResp>() {

    /**
     * Index 0 is "field" and index 1 is "messages", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "messages")

    private val fieldAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * The parameterized List<String> type makes Moshi supply an adapter that reads each element as
     * a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): ApiErrorFieldResp {
        var field: String? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages report the property as "field_", not "field", together with the
                // JSON key.
                0 -> field = fieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field", reader)
                1 -> messages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // A key outside options is consumed whole, name and value, so extra server
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required. A key never seen throws missingProperty. An empty messages
        // array is accepted as an empty list.
        return ApiErrorFieldResp(
            field = field ?: throw Util.missingProperty("field_", "field", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    /**
     * A null argument throws. Use nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: ApiErrorFieldResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        fieldAdapter.toJson(writer, value_.field)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiErrorFieldResp").append(')')
    }
}
