/*
 * Holds a withdrawal's commission settings as exact BigDecimal amounts plus an inclusion flag, and
 * is Parcelable so it can travel inside a Bundle.
 */
package ru.zalsavel.feature_withdrawal_impl.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommissionsModel(
    val firstDayValue: BigDecimal,
    val firstMonthValue: BigDecimal,
    val firstWeekValue: BigDecimal,
    val fixedValue: BigDecimal,
    val isInclude: Boolean,
    val minValue: BigDecimal,
    val percentValue: BigDecimal,
    val additional: BigDecimal
) : Parcelable
