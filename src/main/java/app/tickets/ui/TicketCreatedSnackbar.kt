package app.tickets.ui

import androidx.fragment.app.Fragment
import app.ui.messages.SnackbarHelper
import kotlinx.coroutines.CoroutineScope
import taxi.protaxi.R
import kotlin.coroutines.Continuation

/**
 * The tickets list's message once a new ticket is created (its TicketCreated effect): a snackbar with the fixed
 * "ticket created" text. [continuation] is unused (always null); the screen launches it once it is started.
 */
class TicketCreatedSnackbar(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SnackbarHelper.INSTANCE.showMessage(fragment.requireActivity(), fragment.getString(R.string.tickets_ticket_created), true, null)
    }
}
