/*
 * Turns JSON objects into AgreementResp and back with Moshi. fromJson collects each known key into
 * a local variable, skips unknown keys, then builds the object. It rejects an explicit null in a
 * required key and also a required key that never appears. toJson always writes all four keys,
 * including signed_at when it is null.
 */
package ru.zalsavel.feature_terms_impl.terms.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementRespJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementResp>() {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * reordering it would change which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url",
            "signed_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Used only for signedAt, so an explicit JSON null is kept as null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "signedAt")

    /**
     * Capacity 35 is "GeneratedJsonAdapter(" (21), "AgreementResp" (13) and ")" (1).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AgreementResp").append(')')
    }

    /**
     * If a key appears twice, the later value replaces the earlier one, because each branch just
     * reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): AgreementResp {
        var id: Long? = null
        var title: String? = null
        var url: String? = null
        var signedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null such as {"id": null} fails here at once, before the rest of the
                // object is read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                // Both a null value and a missing key leave signedAt null.
                3 -> signedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. For example,
        // {"id":1,"title":"a"} fails on url, while {"id":1,"title":"a","url":"u"} succeeds with
        // signedAt null.
        return AgreementResp(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                signedAt = signedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: AgreementResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("signed_at")
        nullableStringAdapter.toJson(writer, value.signedAt)
        writer.endObject()
    }
}
