package app.orders.map

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/** A copy of the map's state with the given values changed. */
fun OrdersMapState.copy(
    isLoading: Boolean = this.isLoading,
    orders: List<*> = this.orders,
    userLocation: Pair<*, *>? = this.userLocation,
    tabs: Set<*> = this.tabs,
): OrdersMapState = OrdersMapState(isLoading, orders, userLocation, tabs)

/** Sets the map's state to what [update] makes of the current one (from a step holding the intent receiver). */
suspend fun ContainerProvider.dispatch(update: (OrdersMapState) -> OrdersMapState) =
    reduce<OrdersMapState> { update(state) }

/** Logs an error-level line under [tag]; [message] is built only when logged. */
inline fun logE(tag: String, message: () -> String) {
    Timber.tag(tag).e(message())
}
