package graph

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.sync3.TicketDetailsViewModel
import chat.FileInfo
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import taxi.protaxi.R

/**
 * Builds the ticket details' view model for the ticket of the screen's required TICKET_ARG_KEY argument, over
 * the support desk, the support settings, the download of a message's file and the support desk's component (the
 * replies' way to the desk) that the screen's component hands in.
 */
class TicketDetailsViewModelFactory(
    private val repository: data.TicketRepository,
    private val supportInfo: suspend () -> TechSupportInfoModel?,
    private val downloadFile: suspend (FileInfo) -> Unit,
    private val profileComponent: app.profile3.ProfileComponent,
) : di.TicketDetailsViewModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "ticket can not be null" }
        val ticket = requireNotNull(BundleCompat.getParcelable(args, "TICKET_ARG_KEY", TicketModel::class.java)) { "ticket can not be null" }
        // The toolbar's subtitle is the app's "ticket №…" text.
        val app = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
        val subtitleOf: (String) -> String = { number -> app?.getString(R.string.ticket_details_subtitle, number) ?: number }
        return TicketDetailsViewModel(ticket, repository, supportInfo, downloadFile, subtitleOf, profileComponent) as T
    }
}
