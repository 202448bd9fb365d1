package ticketviewmodel

import app.base.BaseViewModel
import app.sync3.TicketDetailsEvent
import app.sync3.TicketDetailsState
import org.orbitmvi.orbit.ContainerHost

/** The ticket details' view model under the name its scroll listeners (ticketdetails) use: app.sync3.TicketDetailsViewModel is it. */
abstract class TicketDetailsViewModel : BaseViewModel(), ContainerHost<TicketDetailsState, TicketDetailsEvent>
