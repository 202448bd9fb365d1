package app.tickets

import app.context.ContainerProvider
import app.sync3.SendingMessageAttachment
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import org.orbitmvi.orbit.syntax.simple.reduce

/** Files picked on the ticket creation screen: they join those the new ticket already carries. */
suspend fun addTicketAttachments(scope: ContainerProvider, files: List<*>) {
    scope.reduce<TicketCreationState> { state.copy(attachments = state.attachments + files.filterIsInstance<SendingMessageAttachment>()) }
}

/** The topic chosen on the topics screen: the new ticket is opened on it. */
suspend fun selectTicketTopic(scope: ContainerProvider, topic: TopicModel) {
    scope.reduce<TicketCreationState> { state.copy(topic = topic) }
}

/** The typed title: the new ticket's subject in place of the topic's name (blank keeps the topic's). */
suspend fun changeTicketTitle(scope: ContainerProvider, text: String) {
    scope.reduce<TicketCreationState> { state.copy(title = text) }
}

/** The typed message (description): the new ticket's text. */
suspend fun changeTicketDescription(scope: ContainerProvider, text: String) {
    scope.reduce<TicketCreationState> { state.copy(message = text) }
}
