/*
 * Holds two required strings, hash and code, serialized under the same JSON key names.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpConfirmationReq(
    val hash: String,
    val code: String,
)
