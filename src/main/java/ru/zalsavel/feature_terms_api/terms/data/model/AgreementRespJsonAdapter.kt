/*
 * Moshi adapter that reads and writes AgreementResp by hand. fromJson walks the object key by key,
 * matches names through options and sends each value to one of three delegate adapters. Required
 * fields are checked for explicit null inside the loop and for absence after it, while toJson
 * writes all four keys in a fixed order.
 */
package ru.zalsavel.feature_terms_api.terms.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2
import com.squareup.moshi.internal.Util

class AgreementRespJsonAdapter(
    moshi: l0_2
) : t_2<AgreementResp>() {

    /**
     * Key order here fixes the indices 0 to 3 that selectName returns and fromJson switches on;
     * reordering one without the other sends values into the wrong fields.
     */
    private val options: w_2 =
        w_2.of("id", "title", "url", "signed_at")

    private val idAdapter: t_2<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * Shared by title and url, both non-null strings.
     */
    private val stringAdapter: t_2<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * Typed nullable, and fromJson never null-checks its result.
     */
    private val signedAtAdapter: t_2<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "signedAt"
    )

    override fun fromJson(reader: x_2): AgreementResp {
        // Locals start null so a key that never appears can be told apart from one that was read.
        var id: Long? = null
        var title: String? = null
        var url: String? = null
        var signedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                3 -> {
                    signedAt = signedAtAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example {"id":5,"title":"A","url":"u","extra":1} skips extra and yields
                    // AgreementResp(5, "A", "u", null).
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence checks run only after endObject, so a missing required key fails once the whole
        // object is consumed.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return AgreementResp(id, title, url, signedAt)
    }

    /**
     * A null value is rejected outright; the signed_at name is always written, even when signedAt
     * is null.
     */
    override fun toJson(writer: d0_2, value: AgreementResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("signed_at")
        signedAtAdapter.toJson(writer, value.signedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length of GeneratedJsonAdapter(AgreementResp): 21 + 13 + 1
        // characters.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("AgreementResp").append(')')
        return sb.toString()
    }
}
