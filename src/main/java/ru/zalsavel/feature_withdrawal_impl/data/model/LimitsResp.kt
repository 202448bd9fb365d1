/*
 * Carries withdrawal limits from snake_case JSON as BigDecimal: daily and per-request maximum,
 * minimum request and minimum balance.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every field is required, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class LimitsResp(
    @Json(name = "max_day") val maxDay: BigDecimal,
    @Json(name = "max_request") val maxRequest: BigDecimal,
    @Json(name = "min_balance") val minBalance: BigDecimal,
    @Json(name = "min_request") val minRequest: BigDecimal
)
