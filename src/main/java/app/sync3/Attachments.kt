package app.sync3

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * A picked file as a reply's or a new ticket's attachment: its display name and size from the content resolver
 * (null when the address can't be read or has no name).
 */
fun resolveAttachment(context: Context, uri: Uri): SendingMessageAttachment? =
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        val name = if (nameIndex >= 0) cursor.getString(nameIndex) else null
        val size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
        name?.let { SendingMessageAttachment(size, uri, uri.toString(), it) }
    }

/** The details screen's "new message" on a closed ticket: a new ticket is created instead. */
object NavigatedToNewTicket : TicketDetailsEvent

/** A reply's message as the upload chain (SyncStartJob, FileUploadJob) takes it: a file of its own, or text. */
typealias Attachment = SendingMessage

/** The state the upload chain reads the ticket from. */
typealias AppSettings = TicketDetailsState

/** The file a reply's message carries (none for a text). */
val SendingMessage.file: SendingMessageAttachment? get() = attachment

/** The text a reply's message carries. */
val SendingMessage.body: String get() = content
