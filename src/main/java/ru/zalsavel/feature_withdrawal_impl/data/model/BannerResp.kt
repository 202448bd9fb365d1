/*
 * Moshi-generated adapter parses a banner whose message may be null or absent.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResp(
    val message: String?
)
