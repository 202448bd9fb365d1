/*
 * Models a JSON object with a single optional link field, which may be null.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoregistrationResp(
    val link: String?
)
