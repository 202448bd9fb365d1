/*
 * Holds referral settings read from JSON, mapping snake_case keys to camelCase properties. Only
 * referralLink may be null or absent.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

@JsonClass(generateAdapter = true)
data class SettingsResp(
    @Json(name = "system_type") val systemType: Int,
    @Json(name = "active_lines") val activeLines: Int,
    val description: RalnoRelBlocksResp,
    @Json(name = "allow_share_link") val allowShareLink: Boolean,
    @Json(name = "referral_link") val referralLink: String?
)
