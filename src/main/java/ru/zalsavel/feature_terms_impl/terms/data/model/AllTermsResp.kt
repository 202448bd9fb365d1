/*
 * Holds the combined response of agreements plus terms, with the terms read from the JSON key
 * terms_of_use. Both lists are required.
 */
package ru.zalsavel.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.feature_terms_api.terms.data.model.TermsResp

@JsonClass(generateAdapter = true)
data class AllTermsResp(
    val agreements: List<ru.zalsavel.feature_terms_api.terms.data.model.AgreementResp>,
    @Json(name = "terms_of_use") val terms: List<TermsResp>
)
