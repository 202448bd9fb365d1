package ticketfilters

/** The ticket filters screen's state as its fragment renders it (rows and whether the filters changed). */
typealias TicketFiltersState = app.media.TicketFiltersState
