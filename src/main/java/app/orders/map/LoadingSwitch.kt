package app.orders.map

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** The map's loading indicator on ([ENABLED]) or off ([DISABLED]), as a reducer of its state. */
enum class LoadingSwitch(private val isLoading: Boolean) : (SimpleContext<OrdersMapState>) -> OrdersMapState {
    ENABLED(true),
    DISABLED(false);

    override fun invoke(context: SimpleContext<OrdersMapState>): OrdersMapState = context.state.copy(isLoading = isLoading)
}
