/*
 * Pairs each display style with two conversions: one for day and month, one for day, month and
 * year.
 */
package ru.zalsavel.core.ext

import ru.zalsavel.core.data.DateConversion

enum class HumanReadableDateType (
    val dayMonthConversion: DateConversion,
    val dayMonthYearConversion: DateConversion
) {

    DEFAULT(DateConversion.DAY_MONTH, DateConversion.DAY_MONTH_YEAR),
    FULL_MONTH(DateConversion.DAY_FULL_MONTH, DateConversion.DAY_FULL_MONTH_YEAR),
}
