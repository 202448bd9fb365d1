package notification

import android.content.Context
import android.net.Uri
import app.sync3.resolveAttachment
import fileresolver.FileInfoResolver

/**
 * The application context that WalletApp creates the notification channels through (R8 merged it with other
 * context holders, told apart by [kind]; WalletApp's is 20). Kind 19 is the support screens' picked-file
 * resolver: a file's display name and size, as a new ticket's or a reply's attachment.
 */
class NotificationChannelCreator(val context: Context, val kind: Int) : FileInfoResolver {
    override fun resolve(uri: Uri): Any? = resolveAttachment(context, uri)
}
