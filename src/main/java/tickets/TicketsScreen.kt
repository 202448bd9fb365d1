package tickets

/** The tickets list screen reads the list view model and its state under these names. */
typealias TicketsViewModel = tickets.presentation.TicketsViewModel

typealias TicketsState = tickets.presentation.TicketsState
