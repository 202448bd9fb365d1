/*
 * Toggles the text in the second controller, then republishes the view state through the scope.
 */
package app.hilt

import app.context.ContainerProvider

internal suspend fun SetTextContinuation(viewModel: OrdersScheduleViewState, text: String, scope: ContainerProvider) {
    viewModel.secondController.toggleItem(text)
    viewModel.updateContainer(scope)
}
