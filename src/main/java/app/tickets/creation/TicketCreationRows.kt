package app.tickets.creation

import app.sync3.SendingMessageAttachment

/** The rows of the ticket creation form, top to bottom. */

/** The topic picker: the chosen topic's name, or null while none is chosen. */
data class TopicRow(val topic: String?)

/** The message field with the typed text. */
data class MessageRow(val message: String)

/** The button that opens the file picker. */
object AttachFileRow

/** An attached file, removable until the ticket is sent. */
data class AttachmentRow(val attachment: SendingMessageAttachment)

/** Shown while the ticket is being created. */
object LoadingRow

/** Shown when creating the ticket failed; its button tries again. */
object ErrorRow
