/*
 * Holds the withdrawal settings: commission, limit and withdrawn data, all three required and
 * non-null.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalSettingsResp(
    val commissions: CommissionsResp,
    val limits: LimitsResp,
    val withdrawn: WithdrawnResp,
)
