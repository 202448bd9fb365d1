/*
 * Moshi adapter mapping BigDecimal to and from a JSON string. A non-numeric string makes the
 * BigDecimal constructor throw NumberFormatException.
 */
package ru.zalsavel.core.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

object BigDecimalAdapter {
    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }
}
