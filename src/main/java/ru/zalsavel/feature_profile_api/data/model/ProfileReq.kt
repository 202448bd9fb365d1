/*
 * Holds profile fields as JSON: three name parts, phone, email, a numeric id and an optional inn,
 * each under its snake_case key.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileReq(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "middle_name") val middleName: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "email") val email: String,
    @Json(name = "id") val id: Long,
    @Json(name = "inn") val inn: String?
)
