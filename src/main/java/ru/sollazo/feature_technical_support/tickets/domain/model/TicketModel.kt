/*
 * Parcelable summary of one support ticket: id, number, subject, creation time and status are
 * required, while rating may be null.
 */
package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketModel(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val subject: String,
    @JvmField val creationDateTime: ZonedDateTime,
    @JvmField val status: TicketStatus,
    @JvmField val rating: String?,
) : Parcelable
