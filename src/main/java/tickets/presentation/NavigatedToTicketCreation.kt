package tickets.presentation

/** Event to open the new-ticket screen. */
object NavigatedToTicketCreation : TicketsEvent
