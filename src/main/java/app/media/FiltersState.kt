package app.media

/** The ticket filters screen's state under the name its intents use. */
typealias FiltersState = TicketFiltersState
