/*
 * Runs the view model's loadState on the intent scope with force, as another branch of
 * loadInParallel.
 */
package app.loading2

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadStateAction(
    private val viewModel: MainViewModel,
    private val action: SimpleSyntax<RequisitesState, Nothing>,
    private val force: Boolean
) {

    suspend fun execute() {
        with(viewModel) { action.loadState(force) }
    }

}
