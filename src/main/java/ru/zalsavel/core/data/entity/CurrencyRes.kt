/*
 * A currency with a code and a symbol, either of which may be null.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyRes(val code: String?, val symbol: String?)
