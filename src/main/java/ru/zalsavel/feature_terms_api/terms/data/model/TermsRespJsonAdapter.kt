package ru.zalsavel.feature_terms_api.terms.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2
import hb.f_2

class TermsRespJsonAdapter(
    moshi: l0_2
) : t_2<TermsResp>() {

    /**
     * This order fixes the indices in fromJson: 0 title, 1 url, 2 signed_at.
     */
    private val options: w_2 = w_2.a("title", "url", "signed_at")

    private val stringAdapter: t_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "title"
    )
    private val signedAtAdapter: t_2<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "signedAt"
    )

    override fun fromJson(reader: x_2): TermsResp {
        var title: String? = null
        var url: String? = null
        var signedAt: String? = null
        reader.b()
        while (reader.i()) {
            // A result of -1 is an unknown name. Its name and value are both skipped.
            when (reader.N(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit null fails here. A missing key fails after the loop.
                    if (title == null) {
                        throw f_2.m("title", "title", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw f_2.m("url", "url", reader)
                    }
                }
                // signed_at is neither null-checked nor required, so it defaults to null.
                2 -> {
                    signedAt = signedAtAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        if (title == null) {
            throw f_2.g("title", "title", reader)
        }
        if (url == null) {
            throw f_2.g("url", "url", reader)
        }
        return TermsResp(title, url, signedAt)
    }

    override fun toJson(writer: d0_2, value: TermsResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("title")
        stringAdapter.toJson(writer, value.title)
        writer.j("url")
        stringAdapter.toJson(writer, value.url)
        // The key must match the options name to round-trip.
        writer.j("signed_at")
        signedAtAdapter.toJson(writer, value.signedAt)
        writer.g()
    }

    override fun toString(): String {
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("TermsResp").append(')')
        return sb.toString()
    }
}
