package ratemanagerui

import app.ticket.rating.NavigatedBackToTicketDetails
import app.ticket.rating.RateManagerEffect

/** Close the dialog without a rating. */
object CloseRateManager : RateManagerEffect

/** The driver declined to rate: the dialog is cancelled, which tells the ticket that no rating was sent. */
object RateManagerCancelled : RateManagerEffect

/** The rating was sent (the view model's NavigatedBackToTicketDetails): the dialog closes. */
typealias RateManagerSent = NavigatedBackToTicketDetails
