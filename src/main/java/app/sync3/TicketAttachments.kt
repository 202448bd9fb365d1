package app.sync3

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce

/** Files picked on the ticket details screen: they join those already waiting for the next reply. */
suspend fun addReplyAttachments(scope: ContainerProvider, files: List<*>) {
    scope.reduce<TicketDetailsState> {
        TicketDetailsState(
            state.ticket, state.messages, state.sendingMessages, state.newMessage, state.totalMessageCount,
            state.isPageLoading, state.page, state.firstUnseenMessageId, state.isAttachmentDownloading,
            state.isOfferedToRate, state.isTicketUpdating, state.isLoading, state.isTicketClosing,
            state.areMessagesLoading, state.welcomeText, state.wasRateHandledOnRateOfferMessage,
            state.attachments + files,
        )
    }
}
