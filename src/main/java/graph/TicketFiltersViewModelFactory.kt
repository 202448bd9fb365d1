/*
 * The factory needs no injected collaborators. Each create call reads the current filters from the
 * creation extras and wraps them in a new view model.
 */
package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.core.os.BundleCompat
import app.media.TicketFiltersViewModel
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

/** Builds the ticket filters' view model from the screen's required "filters" argument (the list's current filters). */
class TicketFiltersViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // A screen opened without arguments stops here, and a bundle lacking a FiltersModel under
        // "filters" stops on the next line. Both throw IllegalArgumentException with the same
        // message.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "filters can not be null" }
        val filters = requireNotNull(BundleCompat.getParcelable(args, "filters", FiltersModel::class.java)) { "filters can not be null" }
        // The cast to T is unchecked, so this view model is returned whatever modelClass names.
        return TicketFiltersViewModel(filters) as T
    }
}
