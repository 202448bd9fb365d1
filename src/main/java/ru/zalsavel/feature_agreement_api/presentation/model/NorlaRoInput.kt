/*
 * A Parcelable holder for a user's email, passport number and passport issue date.
 */
package ru.zalsavel.feature_agreement_api.presentation.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class NorlaRoInput(
    val email: String,
    val passportNumber: String,
    val passportIssueDate: LocalDate
) : Parcelable
