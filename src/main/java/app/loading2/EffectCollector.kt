/*
 * Reloads everything on refresh: applies refreshingReducer, waits for the view model's three
 * forced parallel loads, then applies defaultReducer.
 */
package app.loading2

import app.loading2.LoadingStateReducer.refreshingReducer
import app.loading2.LoadingStateReducer.defaultReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class EffectCollector(
    private val viewModel: MainViewModel
) {

    suspend fun collect(container: SimpleSyntax<RequisitesState, Nothing>) {
        container.reduce(refreshingReducer)

        with(viewModel) {
            container.loadInParallel(force = true)
        }

        container.reduce(defaultReducer)
    }
}
