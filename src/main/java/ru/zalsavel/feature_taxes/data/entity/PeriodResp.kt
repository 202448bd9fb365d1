/*
 * JSON model of a period with value and title strings, both non-null.
 */
package ru.zalsavel.feature_taxes.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodResp(
    val value: String,
    val title: String
)
