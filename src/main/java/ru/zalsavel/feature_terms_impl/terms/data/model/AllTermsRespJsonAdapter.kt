/*
 * Reads and writes AllTermsResp with Moshi, delegating each list to an adapter built from moshi.
 * This file uses the name ApiError for Moshi's Types. fromJson requires both keys to be present
 * and non-null, and it skips unknown keys. toJson writes agreements first and then terms_of_use.
 */
package ru.zalsavel.feature_terms_impl.terms.data.model

import com.squareup.moshi.Types as ApiError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.zalsavel.feature_terms_api.terms.data.model.TermsResp

class AllTermsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AllTermsResp>() {
    /**
     * Index 0 is agreements and index 1 is terms_of_use, which match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreements", "terms_of_use")

    /**
     * Element parsing uses whatever adapter moshi resolves for the feature_terms_api
     * AgreementResp, not the adapter in this package.
     */
    private val agreementsAdapter: JsonAdapter<List<ru.zalsavel.feature_terms_api.terms.data.model.AgreementResp>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, ru.zalsavel.feature_terms_api.terms.data.model.AgreementResp::class.java), emptySet(), "agreements")

    private val termsAdapter: JsonAdapter<List<TermsResp>> = moshi.adapter(ApiError.newParameterizedType(List::class.java, TermsResp::class.java), emptySet(), "terms")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AllTermsResp").append(')')
    }

    override fun fromJson(reader: JsonReader): AllTermsResp {
        var agreements: List<ru.zalsavel.feature_terms_api.terms.data.model.AgreementResp>? = null
        var terms: List<TermsResp>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list throws at once, but an empty array [] is accepted as an
                // empty list.
                0 -> agreements = agreementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agreements", "agreements",
                        reader)
                // The error names both the property terms and its JSON key terms_of_use, so a
                // failure can be matched to the payload.
                1 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
                        "terms_of_use",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"agreements":[]} reaches this point with terms still null, so
        // missingProperty is thrown for terms_of_use.
        return AllTermsResp(
                agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader),
                terms = terms ?: throw Util.missingProperty("terms", "terms_of_use", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AllTermsResp?) {
        // A null value is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agreements")
        agreementsAdapter.toJson(writer, value.agreements)
        writer.name("terms_of_use")
        termsAdapter.toJson(writer, value.terms)
        writer.endObject()
    }
}
