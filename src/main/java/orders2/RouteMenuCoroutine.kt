/*
 * Picks a side effect by the type of the held analytics value: a component holder opens the orders
 * map, MapServiceUnavailable shows a not-found notice, and other types post nothing.
 */
package orders2

import app.context.ContainerProvider
import wiring.AppComponentHolder
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import mapservice.MapServiceUnavailable

internal suspend fun OrdersViewModel.routeMenu(
    provider: ContainerProvider,
) {
    val component = this.analytics
    when (component) {
        is AppComponentHolder -> {
            provider.a0(NavigatedToOrdersMap.INSTANCE)
        }
        is MapServiceUnavailable -> {
            provider.a0(ShownMapServiceNotFound.INSTANCE)
        }
    }
}
