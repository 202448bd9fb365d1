package app.loading

import app.context.ContainerProvider
import app.orders.map.ScreenStateReducer
import applications.LocationScreenState
import com.bumptech.glide.c_2
import ru.zalsavel.core.presentation.model.LoadingState

internal suspend fun ContainerProvider.collectLoading(viewModel: ResultViewModel, loadingState: LoadingState) {
    c_2.n0(this, LocationScreenState(loadingState, 6))
    // The page load is awaited here, so the two posts below always follow its finished result.
    viewModel.loadNextPage()
    c_2.n0(this, ScreenStateReducer(13, viewModel))
    c_2.n0(this, HideLoadingAction)
}
