/*
 * Holds the single non-null string "hash", which a generated adapter maps to JSON.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpSendingResp(
    val hash: String,
)
