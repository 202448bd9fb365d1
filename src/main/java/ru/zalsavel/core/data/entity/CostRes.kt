/*
 * Cost amount held as a BigDecimal and paired with a currency, read from the keys value and
 * currency.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CostRes(
        val value: BigDecimal,
        @Json(name = "currency")
        val currency: CurrencyRes
)
