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
