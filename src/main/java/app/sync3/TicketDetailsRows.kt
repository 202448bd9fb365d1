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

/** A file of a message (the driver's or support's); a tap downloads the [file] the desk has (none while sending). */
data class FileMessageRow(
    val id: String,
    val fileName: String,
    val file: chat.FileInfo?,
    val time: ZonedDateTime?,
    val isUser: Boolean,
    val isSending: Boolean,
    val isFailed: Boolean,
)

/** The offer to rate the manager of a closed ticket. */
object RateOfferRow

/** The note that the ticket is closed. */
object TicketClosedRow
