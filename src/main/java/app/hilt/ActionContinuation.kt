/*
 * Handles a schedule title action by its enum ordinal, then always republishes the view state
 * through updateContainer. Ordinal 0 toggles the first controller between every key in the second
 * component of currentSelection() and none. Ordinal 1 clears the second controller when the flag
 * is set, otherwise it selects the ids from the first component. Any other ordinal only
 * republishes.
 */
package app.hilt

import app.context.ContainerProvider
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType

@Suppress("UNCHECKED_CAST")
internal suspend fun ActionContinuation(actionType: OrdersScheduleActionType, viewModel: OrdersScheduleViewState, scope: ContainerProvider) = actionType.run {
    when (ordinal) {
        0 -> {
            val items = viewModel.currentSelection().second
            viewModel.controller.apply {
                // Clears the selection when every item is already selected, otherwise selects them all
                when ((selectedItems as HashSet<Any>).containsAll(items)) {
                    true -> {
                        (selectedItems as HashSet<Any>).clear()
                        // The set is cleared directly, so notifyChanged is called by hand
                        // afterwards.
                        notifyChanged()
                    }
                    false -> selectAll(viewModel.currentSelection().second)
                }
            }
        }
        1 -> {
            viewModel.secondController.apply {
                when (viewModel.isFlagSet()) {
                    true -> {
                        (selectedItems as HashSet<Any>).clear()
                        notifyChanged()
                    }
                    false -> selectAll(viewModel.currentSelection().first.map { it.id })
                }
            }
        }
        else -> {}
    }
    viewModel.updateContainer(scope)
}
