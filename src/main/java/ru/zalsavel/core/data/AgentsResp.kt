/*
 * Response model pairing an agent with four required monetary BigDecimal amounts, read and written
 * by AgentsRespJsonAdapter under snake_case JSON keys.
 */
package ru.zalsavel.core.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.zalsavel.core.data.entity.AgentRes

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AgentsResp(
    val agent: AgentRes,
    @Json(name = "pre_amount") val preAmount: BigDecimal,
    @Json(name = "real_amount") val realAmount: BigDecimal,
    @Json(name = "payed_amount") val payedAmount: BigDecimal,
    val refund: BigDecimal
)
