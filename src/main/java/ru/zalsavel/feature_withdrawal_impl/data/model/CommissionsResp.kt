/*
 * Holds commission settings parsed by a Moshi-generated adapter, with snake_case JSON keys mapped
 * onto camelCase properties.
 */
package ru.zalsavel.feature_withdrawal_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * All properties are non-null, so the generated adapter throws when any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class CommissionsResp(
    @Json(name = "first_day_value") val firstDayValue: BigDecimal,
    @Json(name = "first_month_value") val firstMonthValue: BigDecimal,
    @Json(name = "first_week_value") val firstWeekValue: BigDecimal,
    @Json(name = "fix_value") val fixedValue: BigDecimal,
    @Json(name = "is_include") val isInclude: Boolean,
    @Json(name = "min_value") val minValue: BigDecimal,
    @Json(name = "percent_value") val percentValue: BigDecimal,
    val additional: BigDecimal
)
