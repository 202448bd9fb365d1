package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; only rating may be null.
 */
@Parcelize
data class TicketModel(
    val id: String,
    val number: String,
    val subject: String,
    val creationDateTime: ZonedDateTime,
    val status: TicketStatus,
    val rating: String?,
) : Parcelable
