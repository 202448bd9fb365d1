package app.sync3

import chat.TicketItem
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import java.time.ZoneId
import viewmodel.TicketDetailsState as TicketDetailsScreen

/**
 * The screen's view of the conversation state: newest rows first (the list is drawn from the bottom), each day's
 * messages followed by their date; the closed-ticket note and the rate offer are the newest rows. A reply can be
 * sent with text or files while the ticket is open and nothing is loading; an open ticket can be closed. The
 * topic's welcome text stands after the oldest message once all pages are loaded.
 */
internal fun TicketDetailsState.toScreen(subtitleOf: (number: String) -> String): TicketDetailsScreen {
    val isClosed = ticket.status == TicketStatus.CLOSED
    val rows = ArrayList<Any>()
    if (isClosed) rows += TicketClosedRow
    if (isOfferedToRate) rows += RateOfferRow
    val received = messages.filterIsInstance<TicketItem>().sortedByDescending { it.dateTime }
    // The topic's welcome text follows the oldest message, once the last page (30 a page) is loaded.
    val total = totalMessageCount
    val oldest = received.lastOrNull()?.takeIf { welcomeText.isNotEmpty() && total != null && page == (total + 29) / 30 }
    val messages = sendingMessages.filterIsInstance<SendingMessage>().sortedByDescending { it.dateTime }.map { it.dateTime to it.rows() } +
        received.map { message ->
            val welcome = if (message === oldest) listOf(SupportMessageRow(WELCOME_TEXT_ID, welcomeText, message.dateTime)) else emptyList()
            // The marker stands above the first message of support not yet seen (the list is drawn from the bottom).
            val marker = if (message.id == firstUnseenMessageId && message.type != TicketMessageModel.MessageType.REPLY_USER) listOf(chatitems.UnseenMarker) else emptyList()
            message.dateTime to welcome + message.rows() + marker
        }
    messages.forEachIndexed { index, (time, messageRows) ->
        rows.addAll(messageRows)
        // The day of the time the rows show (the device's zone), as the time in each bubble.
        val day = time?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate()
        val olderDay = messages.getOrNull(index + 1)?.first?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDate()
        if (day != null && day != olderDay) rows += DateHeaderRow(day)
    }
    val hasReply = newMessage.content?.isNotBlank() == true || attachments.isNotEmpty()
    return TicketDetailsScreen(
        title = ticket.subject,
        subtitle = subtitleOf(ticket.number),
        items = rows,
        attachmentsCount = attachments.size,
        canSendMessage = hasReply && !isClosed && !isLoading,
        isLoading = isLoading,
        canCloseTicket = !isClosed && !isTicketClosing,
        canCreateMessage = isClosed,
    )
}

private const val WELCOME_TEXT_ID = "WELCOME_TEXT_ID"

private fun TicketItem.rows(): List<Any> {
    val isUser = type == TicketMessageModel.MessageType.REPLY_USER
    val files = attachments.orEmpty().map { FileMessageRow(it.id ?: it.fileName, it.fileName, it, dateTime, isUser, false, false) }
    val text = content?.takeIf { it.isNotBlank() }?.let {
        if (isUser) UserMessageRow(id, it, dateTime, false, false) else SupportMessageRow(id, it, dateTime)
    }
    return files.reversed() + listOfNotNull(text)
}

private fun SendingMessage.rows(): List<Any> {
    val isFailed = state is Failed
    val isSending = state is Sending
    val file = attachment?.let { FileMessageRow(it.code, it.fileName, null, dateTime, true, isSending, isFailed, (state as? Failed)?.errorMessage) }
    val text = content?.takeIf { it.isNotBlank() }?.let { UserMessageRow(id ?: it, it, dateTime, isSending, isFailed) }
    return listOfNotNull(file, text)
}
