/*
 * Runs one category reload as an Orbit intent body. It first reduces the state with
 * OrdersMapBinder.DISABLED, then runs ResultHandler and OrdersLoader concurrently in the view
 * model's scope. Once both finish, it may post FailureMessageGiven, and it ends by reducing with
 * OrdersMapBinder.ENABLED.
 */
package app.orders.map

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import app.context.ContainerProvider
import app.loading.state.Failure
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.orbitmvi.orbit.syntax.simple.reduce

class CategoryMarkersLoader(private val viewModel: OrdersMapViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (SimpleSyntax<*, *>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<*, *>) {
        scope.reduce(OrdersMapBinder.DISABLED)

        // The category is captured before the loads start, so a switch made while they run can be
        // detected below.
        val requestedCategory = viewModel.selectedCategory
        val loadCategories = listOf(
            viewModel.viewModelScope.async { ResultHandler(viewModel, scope)() },
            viewModel.viewModelScope.async { OrdersLoader(viewModel, scope)() },
        )
        // awaitAll rethrows the first failure of either load, which skips the ENABLED reduce.
        loadCategories.awaitAll()
        // The message is posted when there is no user location, or when the category still
        // selected is the one requested and its load state is Failure.
        val shouldPlaceMarker = (scope.content as OrdersMapState).userLocation == null || (
            requestedCategory == viewModel.selectedCategory && viewModel.loadStateByCategory[requestedCategory] is Failure
        )
        if (shouldPlaceMarker) scope.postSideEffect(FailureMessageGiven.INSTANCE)

        scope.reduce(OrdersMapBinder.ENABLED)
    }
}
