/*
 * Moshi-serialized body with two Long ids and a BigDecimal amount, written under the snake_case
 * keys terminal_id, balance_id and amount.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2
import java.math.BigDecimal

@u_2(generateAdapter = true)
data class AcquiringInitPaymentReq(

    @p_2(name = "terminal_id")
    val terminalId: Long,

    @p_2(name = "balance_id")
    val balanceId: Long,

    @p_2(name = "amount")
    val amount: BigDecimal,

    )
