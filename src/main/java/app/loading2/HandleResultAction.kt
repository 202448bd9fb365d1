/*
 * Runs the view model's handleResult on the given intent scope with force, as one branch of
 * loadInParallel.
 */
package app.loading2

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class HandleResultAction(
    private val viewModel: MainViewModel,
    private val action: SimpleSyntax<RequisitesState, Nothing>,
    private val force: Boolean
) {

    suspend fun execute(): Unit {
        with(viewModel) { action.handleResult(force) }
    }

}
