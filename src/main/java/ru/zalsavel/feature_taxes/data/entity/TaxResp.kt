/*
 * JSON model of one tax entry: a period, four BigDecimal amounts and a list of agents. The
 * snake_case keys map to camelCase properties through @Json names.
 */
package ru.zalsavel.feature_taxes.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.zalsavel.core.data.AgentsResp

@JsonClass(generateAdapter = true)
data class TaxResp(
    val period: PeriodResp,

    @Json(name = "pre_amount")
    val preAmount: BigDecimal,

    @Json(name = "real_amount")
    val realAmount: BigDecimal,

    @Json(name = "payed_amount")
    val payedAmount: BigDecimal,

    val refund: BigDecimal,

    val agents: List<AgentsResp>
)
