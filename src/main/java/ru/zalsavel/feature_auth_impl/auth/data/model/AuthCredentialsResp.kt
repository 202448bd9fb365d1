/*
 * Holds four required strings read from snake_case JSON keys through the @Json names.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A numeric expires_in or created_at still decodes, because Moshi's String adapter reads numbers
 * as text.
 */
@JsonClass(generateAdapter = true)
data class AuthCredentialsResp(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "refresh_token")
    val refreshToken: String,

    @Json(name = "expires_in")
    val expiresIn: String,

    @Json(name = "created_at")
    val createdAt: String,
)
