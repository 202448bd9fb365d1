package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun BaseActivity.collectOrderState(
    viewModel: OrderDetailsViewModel
) {
    viewModel.isReloading = false
    reduce { state.copy(isLoading = false) }
    // Stop the pending background work once the state is updated
    viewModel.reloadJob?.cancel()
    viewModel.updatesJob?.cancel()
}
