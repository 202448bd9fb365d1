package app.orders.map

import androidx.lifecycle.viewModelScope
import app.context.ContainerProvider
import app.loading.state.Failure
import com.bumptech.glide.c_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CategoryMarkersLoader(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(scope: ContainerProvider) {
        c_2.n0(scope, LoadingSwitch.ENABLED)

        // Captured before loading, so the Failure check below counts only if the selected category
        // did not change while loading.
        val requestedCategory = viewModel.selectedCategory
        val loadCategories = listOf(
            viewModel.viewModelScope.async { ResultHandler(viewModel, scope)() },
            viewModel.viewModelScope.async { OrdersLoader(viewModel, scope)() },
        )
        // Both loads run concurrently; awaiting both keeps the loading switch enabled until each
        // one has finished.
        loadCategories.awaitAll()
        val shouldPlaceMarker = scope.content.userLocation == null || (
            requestedCategory == viewModel.selectedCategory && viewModel.loadStateByCategory[requestedCategory] is Failure
        )
        if (shouldPlaceMarker) c_2.a0(scope, OrderSelected)

        c_2.n0(scope, LoadingSwitch.DISABLED)
    }
}
