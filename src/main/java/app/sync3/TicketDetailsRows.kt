package app.sync3

import java.time.LocalDate
import java.time.ZonedDateTime

/** The rows of a ticket's conversation as its screen lists them, newest first. */

/** The day the messages below it (older in the list) were written. */
data class DateHeaderRow(val date: LocalDate)

/** A text written by support. */
data class SupportMessageRow(val id: String, val text: String, val time: ZonedDateTime?)

/** A text written by the driver: sent, being sent, or failed to send. */
data class UserMessageRow(val id: String, val text: String, val time: ZonedDateTime?, val isSending: Boolean, val isFailed: Boolean)

/**
 * A file of a message (the driver's or support's); a tap downloads the [file] the desk has (none while sending).
 * A file that failed to be sent says why ([error]: too large, or not sent).
 */
data class FileMessageRow(
    val id: String,
    val fileName: String,
    val file: chat.FileInfo?,
    val time: ZonedDateTime?,
    val isUser: Boolean,
    val isSending: Boolean,
    val isFailed: Boolean,
    val error: ru.zalsavel.core_utils.StringResource? = null,
)

/** The offer to rate the manager of a closed ticket. */
object RateOfferRow

/** The note that the ticket is closed. */
object TicketClosedRow
