@file:JvmName("ReceiptAnnulment")

package applicationdetails

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Annuls the shown operation's receipt for the reason picked in the reasons dialog ([reasonCode], the reason's
 * value): loading shows meanwhile; once annulled the receipt row shows the annulled check (isReceiptActive false).
 * A failure leaves the receipt active.
 */
@Suppress("UNCHECKED_CAST")
fun annulReceipt(viewModel: ApplicationDetailsViewModel, reasonCode: String) {
    (viewModel as ContainerHost<ApplicationDetailsState, Any>).intent {
        reduce { ApplicationDetailsState(state.isReceiptActive, true) }
        val result = viewModel.repository.annulReceipt(viewModel.application.id, reasonCode)
        reduce { ApplicationDetailsState(state.isReceiptActive && result.isFailure, false) }
    }
}
