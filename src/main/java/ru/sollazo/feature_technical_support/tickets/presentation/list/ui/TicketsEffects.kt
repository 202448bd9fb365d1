package ru.sollazo.feature_technical_support.tickets.presentation.list.ui

import androidx.core.os.bundleOf
import app.base.BaseFragment
import androidx.recyclerview.widget.RecyclerView
import taxi.protaxi.R
import tickets.presentation.NavigatedToTicketCreation
import tickets.presentation.NavigatedToTicketDetails
import tickets.presentation.NavigatedToTicketFilters
import tickets.presentation.RateSent
import tickets.presentation.TicketClosed
import tickets.presentation.TicketCreated
import tickets.presentation.TicketsEvent

/** The tickets list's answers to its view model's events: navigation and messages. */
fun BaseFragment.handleSideEffect(effect: TicketsEvent) {
    when (effect) {
        is NavigatedToTicketFilters ->
            navController.navigate(R.id.action_ticketsFragment_to_ticketFiltersFragment, bundleOf("filters" to effect.filters))
        is NavigatedToTicketDetails ->
            navController.navigate(R.id.action_ticketsFragment_to_ticketDetailsFragment, bundleOf("TICKET_ARG_KEY" to effect.ticket))
        is NavigatedToTicketCreation -> navController.navigate(R.id.ticketCreationFragment)
        is RateSent -> showMessage(getString(R.string.tickets_rate_sent))
        is TicketClosed -> showMessage(getString(R.string.tickets_ticket_closed, effect.ticketNumber))
        // The new ticket is put first: the list goes back to the top to show it, and says it was created.
        is TicketCreated -> {
            view?.findViewById<RecyclerView>(R.id.rv_tickets)?.scrollToPosition(0)
            showMessage(getString(R.string.tickets_ticket_created))
        }
    }
}
