package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import androidx.core.os.bundleOf
import app.sync3.AttachmentDownloaded
import app.sync3.MessagesSendingStarted
import app.sync3.NavigatedBackToTickets
import app.sync3.NavigatedToNewTicket
import app.sync3.NavigatedToRateManager
import app.sync3.RateSent
import app.sync3.TicketDetailsEvent
import taxi.protaxi.R

/**
 * The ticket details screen's answers to its view model's events: back to the list with the ticket as it is now
 * (TICKET_UPDATE_RESULT_KEY), the rating of the manager, the rating sent (back to the list, which is told), the reply field
 * cleared once sending starts, a saved attachment, a new ticket instead of a reply to a closed one.
 */
internal fun TicketDetailsFragment.handleEvent(event: TicketDetailsEvent) {
    val results = requireActivity().supportFragmentManager
    when (event) {
        is NavigatedBackToTickets -> {
            results.setFragmentResult("TICKET_UPDATE_RESULT_KEY", bundleOf("TICKET_UPDATE_RESULT_KEY" to event.ticket))
            navController.navigateUp()
        }
        is NavigatedToRateManager -> navController.navigate(
            R.id.action_ticketDetailsFragment_to_rateManagerFragment,
            bundleOf("ticketId" to event.ticketId),
        )
        is RateSent -> {
            results.setFragmentResult("RATE_SENT_RESULT_KEY", bundleOf("TICKET_UPDATE_RESULT_KEY" to event.ticket))
            navController.navigateUp()
        }
        is MessagesSendingStarted -> view?.findViewById<android.widget.EditText>(R.id.et_ticket_details)?.text?.clear()
        is AttachmentDownloaded -> showMessage(getString(R.string.ticket_details_attachment_downloaded))
        is NavigatedToNewTicket -> navController.navigate(R.id.ticketCreationFragment)
    }
}
