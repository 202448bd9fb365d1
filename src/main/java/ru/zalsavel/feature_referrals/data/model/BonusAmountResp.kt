/*
 * Moshi model for a bonus: an exact BigDecimal amount and its currency string.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.JsonClass as u_2
import java.math.BigDecimal

@u_2(generateAdapter = true)
data class BonusAmountResp(
    val amount: BigDecimal,
    val currency: String
)
