/*
 * Holds one agreement as it arrives in JSON. The key signed_at may be null or missing, while every
 * other field is required.
 */
package ru.zalsavel.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementResp(
    val id: Long,
    val title: String,
    val url: String,
    @Json(name = "signed_at") val signedAt: String?
)
