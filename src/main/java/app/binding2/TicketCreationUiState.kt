package app.binding2

import app.list.DiffingListItem

/** What the ticket creation screen shows: the form's rows, the loading cover and whether Create is enabled. */
data class TicketCreationUiState(
    @JvmField val items: List<DiffingListItem>,
    @JvmField val isLoading: Boolean,
    @JvmField val isCreationAvailable: Boolean,
)
