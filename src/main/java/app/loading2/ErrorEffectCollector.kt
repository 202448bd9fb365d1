/*
 * Runs from the container's onCreate after StateLoader: applies loadingReducer, waits for the
 * three forced parallel loads, then applies loadedReducer.
 */
package app.loading2

import app.loading2.LoadingStateReducer.loadingReducer
import app.loading2.LoadingStateReducer.loadedReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ErrorEffectCollector(
    private val viewModel: MainViewModel
) {

    suspend fun collect(container: SimpleSyntax<RequisitesState, Nothing>) {
        container.reduce(loadingReducer)
        with(viewModel) { container.loadInParallel(true) }
        container.reduce(loadedReducer)
    }

}
