/*
 * Models a withdrawal preview: amount, commission, amount with commission, a commission flag, and
 * optional nested commissions, limits and withdrawn data.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WithdrawalPreviewResp(
    val amount: BigDecimal,
    val commission: BigDecimal,
    @Json(name = "amount_with_commission") val amountWithCommission: BigDecimal,
    @Json(name = "has_commission") val hasCommission: Boolean,
    val commissions: CommissionsResp?,
    val limits: LimitsResp?,
    val withdrawn: WithdrawnResp?
)
