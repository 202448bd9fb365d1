/*
 * Moshi adapter for TermsResp, the three-key counterpart of AgreementRespJsonAdapter. fromJson
 * matches keys through options, hands values to two delegate adapters and rejects a null or
 * missing title or url. toJson writes title, url and signed_at in that order.
 */
package ru.zalsavel.feature_terms_api.terms.data.model

import com.squareup.moshi.JsonWriter as d0_2
import com.squareup.moshi.Moshi as l0_2
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as w_2
import com.squareup.moshi.JsonReader as x_2
import com.squareup.moshi.internal.Util

class TermsRespJsonAdapter(
    moshi: l0_2
) : t_2<TermsResp>() {

    /**
     * Indices 0, 1 and 2 returned by selectName follow this order and must match the when branches
     * in fromJson.
     */
    private val options: w_2 = w_2.of("title", "url", "signed_at")

    /**
     * Reused for both required string fields.
     */
    private val stringAdapter: t_2<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val signedAtAdapter: t_2<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "signedAt"
    )

    override fun fromJson(reader: x_2): TermsResp {
        var title: String? = null
        var url: String? = null
        var signedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    // No null check, so a null or missing signed_at leaves signedAt null.
                    signedAt = signedAtAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject: {"title":"T"} is read in full, then fails at the url check rather
        // than during the loop.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return TermsResp(title, url, signedAt)
    }

    override fun toJson(writer: d0_2, value: TermsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("signed_at")
        signedAtAdapter.toJson(writer, value.signedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the exact length of GeneratedJsonAdapter(TermsResp): 21 + 9 + 1 characters.
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("TermsResp").append(')')
        return sb.toString()
    }
}
