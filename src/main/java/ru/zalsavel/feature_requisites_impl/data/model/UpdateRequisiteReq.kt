/*
 * Request body for updating a requisite, with an optional "is_default" flag and a required name.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRequisiteReq(
    @Json(name = "is_default") val isDefault: Boolean?,
    val name: String
)
