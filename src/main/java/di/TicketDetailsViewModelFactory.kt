package di

import androidx.lifecycle.ViewModelProvider

/** The view model factory the ticket details screen's component hands in (see graph.TicketDetailsViewModelFactory). */
interface TicketDetailsViewModelFactory : ViewModelProvider.Factory
