/*
 * JSON shape of one agreement; signedAt maps from key signed_at and may be null.
 */
package ru.zalsavel.feature_terms_api.terms.data.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class AgreementResp(
    val id: Long,
    val title: String,
    val url: String,
    @p_2(name = "signed_at")
    val signedAt: String?
)
