@file:JvmName("TelriVelIntents")

package app.telrivel

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.core.presentation.model.LoadingState

/** The sign-in terms screen's intents, started by its Java view model. */

@Suppress("UNCHECKED_CAST")
private fun TelriVelViewModel.host() = this as ContainerHost<TelriVelState, Any>

/** Opens the tapped document (see NonBlankStringSuspend). */
fun openTerm(viewModel: TelriVelViewModel, term: TermsModel) {
    viewModel.host().intent { NonBlankStringSuspend(term.url)(this) }
}

/** Loads the documents, showing [loadingState] meanwhile (see LoadingStateUnwrapper). */
fun loadTerms(viewModel: TelriVelViewModel, loadingState: LoadingState) {
    viewModel.host().intent { LoadingStateUnwrapper(viewModel, loadingState)(this) }
}
