package app.attachments

import app.list.DiffingListItem
import app.sync3.SendingMessageAttachment

/** A file attached to the new ticket, removable until the ticket is sent. */
data class AttachmentItem(val attachment: SendingMessageAttachment) : DiffingListItem
