/*
 * Posts a side effect that navigates to address selection with the view state's address.
 */
package app.hilt

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun CollectItemsContinuation(viewModel: OrdersScheduleViewState, scope: ContainerProvider) {
    scope.postSideEffect(NavigatedToAddressSelection(viewModel.address))
}
