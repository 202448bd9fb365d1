package viewmodel

/** The ticket details screen as it is drawn: toolbar texts, conversation rows, the input's and the menu's states. */
data class TicketDetailsState(
    val title: String,
    val subtitle: String,
    val items: List<Any>,
    val attachmentsCount: Int,
    val canSendMessage: Boolean,
    val isLoading: Boolean,
    val canCloseTicket: Boolean,
    val canCreateMessage: Boolean,
)
