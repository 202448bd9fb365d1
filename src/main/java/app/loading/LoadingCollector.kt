/*
 * Runs one page load for the screen: reduces with the given loading state, awaits
 * ResultViewModel.loadNextPage, reduces with the view model's result, then hides loading.
 */
package app.loading

import app.context.ContainerProvider
import app.orders.map.ScreenStateReducer
import applications.LocationScreenState
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core.presentation.model.LoadingState

internal suspend fun ContainerProvider.collectLoading(viewModel: ResultViewModel, loadingState: LoadingState) {
    this.reduce(LocationScreenState(loadingState, 6))
    viewModel.loadNextPage()
    this.reduce(ScreenStateReducer(13, viewModel))
    this.reduce(HideLoadingAction)
}
