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
        val reasons = try {
            viewModel.repository.annulReasons()
        } finally {
            syntax.reduce { ApplicationDetailsState(state.isReceiptActive, false) }
        }
        syntax.postSideEffect(AnnulReceiptReasonsLoaded(reasons))
    }
}
