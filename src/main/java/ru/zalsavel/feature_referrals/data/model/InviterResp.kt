/*
 * Moshi model for an inviter: a required line number and conditions, plus an optional bonus
 * string.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class InviterResp(
    val line: Int,
    val conditions: InviterConditionsResp,
    val bonus: String?
)
