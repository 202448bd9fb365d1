/*
 * Converts Meta objects to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key against four snake_case names by index, keeps each value in a local nullable,
 * and builds Meta once the object closes. toJson always writes the four keys in the same order. A
 * string adapter and a boxed-int adapter are obtained from the Moshi instance once, at
 * construction, and every call reuses them.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {

    /**
     * The order of these names gives the indices 0 to 3 that the when branches in fromJson use, so
     * changing one without the other stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_type", "current_page", "last_page", "total")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "responseType"
    )

    /**
     * javaObjectType gives java.lang.Integer, whose Moshi adapter accepts a JSON null and returns
     * null instead of throwing; the same adapter serves current_page, last_page and total.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "currentPage"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"

    override fun fromJson(reader: JsonReader): Meta {
        reader.beginObject()
        var responseType: String? = null
        var currentPage: Int? = null
        var lastPage: Int? = null
        var total: Int? = null
        while (reader.hasNext()) {
            // A key not in options returns -1, and its name and value are skipped. A missing key
            // leaves its field null. A repeated key keeps its last value, so {"total":1,"total":2}
            // gives total 2.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> responseType = nullableStringAdapter.fromJson(reader)
                1 -> currentPage = nullableIntAdapter.fromJson(reader)
                2 -> lastPage = nullableIntAdapter.fromJson(reader)
                3 -> total = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Meta(
            responseType = responseType,
            currentPage = currentPage,
            lastPage = lastPage,
            total = total
        )
    }

    /**
     * A null field goes through writer.name followed by a null value, so whether it appears as
     * "key": null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, meta: Meta?) {
        if (meta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_type")
        nullableStringAdapter.toJson(writer, meta.responseType)
        writer.name("current_page")
        nullableIntAdapter.toJson(writer, meta.currentPage)
        writer.name("last_page")
        nullableIntAdapter.toJson(writer, meta.lastPage)
        writer.name("total")
        nullableIntAdapter.toJson(writer, meta.total)
        writer.endObject()
    }
}
