package applicationdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The details dialog's "annul receipt" tap: the annul reasons load (loading shows meanwhile) and the dialog
 * that offers them opens (AnnulReceiptReasonsLoaded, handled by SideEffectHandler kind 16).
 */
class AnnulReceiptAction(
    private val viewModel: ApplicationDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (SimpleSyntax<ApplicationDetailsState, ApplicationDetailsAction>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ApplicationDetailsState, ApplicationDetailsAction>) {
        syntax.reduce { ApplicationDetailsState(state.isReceiptActive, true) }
        // Reasons that can't be had (a refusal, no connection) offer no dialog; the details stay as they were.
        val reasons = runCatching { viewModel.repository.annulReasons() }.getOrNull()
        syntax.reduce { ApplicationDetailsState(state.isReceiptActive, false) }
        if (reasons != null) syntax.postSideEffect(AnnulReceiptReasonsLoaded(reasons))
    }
}
