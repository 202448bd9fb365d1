/*
 * Holds one ticket message; id, time and text may be null, while the author type is always set.
 */
package ru.sollazo.feature_technical_support.tickets.domain.model

import java.time.ZonedDateTime

data class TicketMessageModel(
    val id: String?,
    val createdAt: ZonedDateTime?,
    val message: String?,
    val authorType: MessageType,
) {

    enum class MessageType(val value: String) {
        REPLY_STUFF("reply_staff"),
        SENT_VIA_RULE(""),
        REPLY_USER("reply_user"),
        UNKNOWN("unknown");
    }
}
