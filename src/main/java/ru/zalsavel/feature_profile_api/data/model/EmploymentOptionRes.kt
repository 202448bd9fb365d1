/*
 * Holds one option: a numeric value and its title, under JSON keys "value" and "title".
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentOptionRes(
    @Json(name = "value") val value: Long,
    @Json(name = "title") val title: String
)
