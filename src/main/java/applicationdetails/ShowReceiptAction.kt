package applicationdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The details dialog's tap on the receipt row: the receipt's page opens outside the app (ShownReceipt, handled
 * by SideEffectHandler kind 16). An operation with no receipt opens nothing.
 */
class ShowReceiptAction(
    private val viewModel: ApplicationDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (SimpleSyntax<ApplicationDetailsState, ApplicationDetailsAction>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ApplicationDetailsState, ApplicationDetailsAction>) {
        val receipt = viewModel.application.receipt ?: return
        syntax.postSideEffect(ShownReceipt(receipt.url))
    }
}
