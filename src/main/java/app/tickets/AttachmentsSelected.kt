package app.tickets

import app.context.ContainerProvider
import app.sync3.SendingMessageAttachment
import org.orbitmvi.orbit.syntax.simple.reduce

/** Files picked on the ticket creation screen: they join those the new ticket already carries. */
suspend fun addTicketAttachments(scope: ContainerProvider, files: List<*>) {
    scope.reduce<TicketCreationState> { state.copy(attachments = state.attachments + files.filterIsInstance<SendingMessageAttachment>()) }
}
