package app.ticketitems

import app.list.DiffingListItem

/** The rows of the ticket creation form, top to bottom (the files follow as app.attachments.AttachmentItem). */

/** The topic picker: the chosen topic's name, or null while none is chosen. */
data class TopicItem(val topic: String?) : DiffingListItem

/** The message field with the typed text. */
data class MessageItem(val message: String) : DiffingListItem

/** The button that opens the file picker, over the attached files. */
object AttachmentsItem : DiffingListItem
