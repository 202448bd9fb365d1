package ru.zalsavel.feature_terms_api.terms.data.model

import fb.d0_2
import fb.l0_2
import fb.t_2
import fb.w_2
import fb.x_2
import hb.f_2

class AgreementRespJsonAdapter(
    moshi: l0_2
) : t_2<AgreementResp>() {

    /**
     * This order fixes the indices handled in fromJson: 0 id, 1 title, 2 url, 3 signed_at.
     */
    private val options: w_2 =
        w_2.a("id", "title", "url", "signed_at")

    private val idAdapter: t_2<Long> = moshi.b(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * Shared by title and url. A null read through it is rejected below.
     */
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

    override fun fromJson(reader: x_2): AgreementResp {
        var id: Long? = null
        var title: String? = null
        var url: String? = null
        var signedAt: String? = null
        reader.b()
        while (reader.i()) {
            // A result of -1 is a name not in options. Its name and value are skipped, so extra
            // fields do not fail parsing.
            when (reader.N(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit JSON null fails here. A missing key is caught only after the
                    // object closes.
                    if (id == null) {
                        throw f_2.m("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw f_2.m("title", "title", reader)
                    }
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw f_2.m("url", "url", reader)
                    }
                }
                // No null check, so signed_at may be null or absent and stays null.
                3 -> {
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
        if (id == null) {
            throw f_2.g("id", "id", reader)
        }
        if (title == null) {
            throw f_2.g("title", "title", reader)
        }
        if (url == null) {
            throw f_2.g("url", "url", reader)
        }
        return AgreementResp(id, title, url, signedAt)
    }

    override fun toJson(writer: d0_2, value: AgreementResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("id")
        idAdapter.toJson(writer, value.id)
        writer.j("title")
        stringAdapter.toJson(writer, value.title)
        writer.j("url")
        stringAdapter.toJson(writer, value.url)
        // The key must match the options name so written output reads back.
        writer.j("signed_at")
        signedAtAdapter.toJson(writer, value.signedAt)
        writer.g()
    }

    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("AgreementResp").append(')')
        return sb.toString()
    }
}
