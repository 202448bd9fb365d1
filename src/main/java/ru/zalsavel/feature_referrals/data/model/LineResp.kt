/*
 * Holds one referral line's number, description text and bonus amount.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineResp(
    val line: Int,
    val description: String,
    val bonus: BonusAmountResp
)
