package app.chat.model

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel

/** A chat row of a ticket: the message it shows, handed to the row's click callbacks. */
data class ChatMessageItem(val message: TicketMessageModel)
