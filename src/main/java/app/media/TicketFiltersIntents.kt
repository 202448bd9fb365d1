@file:JvmName("TicketFiltersIntents")

package app.media

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

/**
 * The ticket filters' edits that keep the other filter: the chosen date range (the hide-closed flag kept), and
 * the hide-closed flag (the range kept, through ForcedRefreshContinuation and FiltersReducer kind 0). The range
 * is the same reduction as StateReducer kind 2, which waits on the shared reducer class.
 */

@Suppress("UNCHECKED_CAST")
private fun TicketFiltersViewModel.host() = this as ContainerHost<TicketFiltersState, NavigationEvent>

fun setDateRange(viewModel: TicketFiltersViewModel, start: Long, end: Long) {
    viewModel.host().intent {
        reduce { TicketFiltersState.withFilters(state, FiltersModel(start to end, state.filters.areClosedTicketsHidden)) }
    }
}

fun setClosedTicketsHidden(viewModel: TicketFiltersViewModel, isHidden: Boolean) {
    viewModel.host().intent { ForcedRefreshContinuation(isHidden).invoke(this) }
}
