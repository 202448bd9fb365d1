package app.profile3

import android.net.Uri
import core.ValuePair
import kotlin.coroutines.Continuation

/**
 * One reply to the ticket [ticketId] as the upload chain (app.sync3.FileUploadJob) hands it to [component]'s execute:
 * [content] with the file named and found by [file], if any ([fetchContact]: the driver's phone, then the desk).
 */
class FetchContactContinuation(
    private val component: ProfileComponent,
    private val ticketId: String,
    private val content: String,
    private val file: ValuePair<String, Uri>?,
    completion: Continuation<*>?,
) : suspend () -> ContactModel {

    // The desk reads a file's name and content (from its address); its size was checked before.
    override suspend fun invoke(): ContactModel =
        component.fetchContact(ticketId, content, file?.let { (name, uri) -> Attachment(0L, uri, uri.toString(), name) })
}
