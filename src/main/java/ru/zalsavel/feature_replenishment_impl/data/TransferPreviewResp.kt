/*
 * Response body holding one required amount, which the matching Moshi adapter parses.
 */
package ru.zalsavel.feature_replenishment_impl.data

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TransferPreviewResp(
    val amount: BigDecimal,
)
