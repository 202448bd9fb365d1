/*
 * JSON shape of the terms document; like AgreementResp without id, with signedAt nullable.
 */
package ru.zalsavel.feature_terms_api.terms.data.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class TermsResp(
    val title: String,
    val url: String,
    @p_2(name = "signed_at")
    val signedAt: String?
)
