/*
 * Request body carrying one required legal form id under legal_form_id.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLegalFormReq(
    @Json(name = "legal_form_id") val legalFormId: Long,
)
