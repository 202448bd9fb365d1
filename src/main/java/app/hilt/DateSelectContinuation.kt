/*
 * Toggles the given date in the first controller, then republishes the view state through the
 * scope.
 */
package app.hilt

import app.context.ContainerProvider
import java.time.LocalDate

internal suspend fun DateSelectContinuation(viewModel: OrdersScheduleViewState, date: LocalDate, scope: ContainerProvider) {
    viewModel.controller.toggleItem(date)
    viewModel.updateContainer(scope)
}
