package app.tickets.creation

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/** What the ticket creation screen is told to do once. */
interface TicketCreationEffect

/** Open the topics to choose one (action_ticketCreationFragment_to_ticketTopicsFragment). */
object NavigatedToTopics : TicketCreationEffect

/** The ticket is created: the list gets it (TICKET_CREATION_RESULT_KEY) and its details open. */
data class NavigatedToCreatedTicket(val ticket: TicketModel) : TicketCreationEffect

/** Leave without creating. */
object NavigatedBackFromCreation : TicketCreationEffect
