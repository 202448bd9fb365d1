package ratemanagerui

import androidx.fragment.app.DialogFragment
import app.ticket.rating.NavigatedBackToTicketDetails
import app.ticket.rating.RateManagerEffect
import taxi.protaxi.R

/** The rate manager dialog's base: a dialog showing fragment_rate_manager. */
abstract class BaseRateManagerFragment : DialogFragment(R.layout.fragment_rate_manager)

/** Close the dialog without a rating. */
object CloseRateManager : RateManagerEffect

/** The driver declined to rate: the dialog is cancelled, which tells the ticket that no rating was sent. */
object RateManagerCancelled : RateManagerEffect

/** The rating was sent (the view model's NavigatedBackToTicketDetails): the dialog closes. */
typealias RateManagerSent = NavigatedBackToTicketDetails
