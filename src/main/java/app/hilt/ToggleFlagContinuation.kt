/*
 * Inverts the view state's flag, then pushes the updated state to the scope.
 */
package app.hilt

import app.context.ContainerProvider

internal suspend fun ToggleFlagContinuation(viewModel: OrdersScheduleViewState, scope: ContainerProvider) {
    viewModel.flag = ! viewModel.flag
    viewModel.updateContainer(scope)
}
