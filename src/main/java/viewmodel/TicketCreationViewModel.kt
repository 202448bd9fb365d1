package viewmodel

/** The ticket creation screen's view model under the name its fragment uses. */
typealias TicketCreationViewModel = app.tickets.TicketCreationViewModel
