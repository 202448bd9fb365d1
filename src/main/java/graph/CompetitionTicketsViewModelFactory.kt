package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.competition.tickets.CompetitionTicketsViewModel
import org.orbitmvi.orbit.idling.NoopIdlingResource

/** Builds the tickets screen's view model from its arguments: the required "tickets" and the "winners" among them (none when absent). */
class CompetitionTicketsViewModelFactory() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = extras[DEFAULT_ARGS_KEY]
        val tickets = requireNotNull(args?.getStringArrayList("tickets")) { "argument `tickets` must be provided" }
        val winners: List<String> = args?.getStringArrayList("winners") ?: emptyList()
        return CompetitionTicketsViewModel(tickets, winners, NoopIdlingResource()) as T
    }
}
