package viewmodel

/** The ticket details screen's view model under the name its fragment uses. */
typealias TicketDetailsViewModel = app.sync3.TicketDetailsViewModel
