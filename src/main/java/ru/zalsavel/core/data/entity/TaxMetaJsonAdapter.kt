/*
 * Converts TaxMeta to and from JSON, which means reading or writing the single response_type key
 * through a nullable string adapter. That adapter is obtained from Moshi once, at construction.
 * Any other keys in the input are skipped.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("response_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "responseType"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TaxMeta)"

    override fun fromJson(reader: JsonReader): TaxMeta {
        reader.beginObject()
        var responseType: String? = null
        while (reader.hasNext()) {
            // Keys other than response_type give -1 and are skipped along with their values. If
            // response_type is absent, the field stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> responseType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TaxMeta(
            responseType = responseType
        )
    }

    /**
     * Passing a null TaxMeta throws. A null responseType is written through the string adapter as
     * a JSON null.
     */
    override fun toJson(writer: JsonWriter, meta: TaxMeta?) {
        if (meta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_type")
        nullableStringAdapter.toJson(writer, meta.responseType)
        writer.endObject()
    }
}
