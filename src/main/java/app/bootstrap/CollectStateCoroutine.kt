/*
 * Rebuilds the owner's item list from the screen state. The list is cleared first and, only when
 * the state is a data state, refilled with one order entry per order response in its content, each
 * flagged whether applying is available.
 */
package app.bootstrap

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class CollectStateCoroutine(
    val owner: ItemsSource,
) {

    suspend fun invoke(value: ContainerProvider) {
        owner.items = emptyList()
        value.reduce({ screenState ->
            if (screenState is ScreenState.Data) {
                val items = screenState.content.filterIsInstance<OrdersItemResp>()
                owner.items = items.map { itemResp ->
                    OrdersItem(
                        item = itemResp.toOrder(),
                        allowApply = OrderApply.fromString(itemResp.apply) == OrderApply.AVAILABLE,
                    )
                }
            }
        })
    }
}
