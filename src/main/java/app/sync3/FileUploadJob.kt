/*
 * Uploads one queued attachment for the ticket in the container's current state and reports the
 * outcome back to the container. A file over the size limit is rejected at once through
 * AttachmentErrorReducer with true. Otherwise the ticket id, body and optional name/uri pair go to
 * the profile component. A Success hands its TicketItem to the owner, and any other result reduces
 * an error with false.
 */
package app.sync3

import chat.TicketItem
import app.context.ContainerProvider
import app.profile3.FetchContactContinuation
import core.ValuePair
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce

class FileUploadJob(
    private val settingsProvider: ContainerProvider,
    private val owner: TicketDetailsViewModel,
) {
    suspend fun invoke(input: Attachment) {
        val attachment = input.file
        // Files larger than 25 MiB are reported as failed without being sent
        if ((attachment?.fileSize ?: 0L) > 25 * 1024 * 1024) {
            settingsProvider.reduce(AttachmentErrorReducer(input, true))
            return
        }
        val profileComponent = owner.profileComponent
        val appSettings = settingsProvider.getContent() as AppSettings
        val ticketValue = appSettings.ticket.id
        val bodyValue = input.body
        // With no file, data stays null, and the size check above treated the missing file as size
        // 0, so such input is never rejected there.
        val data = attachment?.let {
            ValuePair(it.fileName, it.uri)
        }
        when (val result = profileComponent.execute(FetchContactContinuation(profileComponent, ticketValue, bodyValue, data, null))) {
            is Success -> {
                val item = result.value as TicketItem
                owner.onAttachmentUploaded(settingsProvider, input, item)
            }
            else -> settingsProvider.reduce(AttachmentErrorReducer(input, false))
        }
    }
}
