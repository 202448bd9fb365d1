package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.reducers.TechSupportDataSource
import app.ticket.rating.RateManagerViewModel

/**
 * Builds the rate manager dialog's view model for the ticket of the screen's "ticketId" argument (a missing one
 * reads as ""), over the support desk the app component hands in.
 */
class RateManagerViewModelFactory(private val repository: TechSupportDataSource) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        RateManagerViewModel(extras[DEFAULT_ARGS_KEY]?.getString("ticketId").orEmpty(), repository) as T
}
