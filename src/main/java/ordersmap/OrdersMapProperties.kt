package ordersmap

import app.orders.map.OrdersMapState
import ru.zalsavel.feature_orders_api.domain.model.OrderModel

/** The properties of the orders map's state that its screen watches. */

/** Where the contractor is (latitude, longitude), null while unknown: the camera goes there. */
object OrdersMapCoords : (OrdersMapState) -> Pair<Double, Double>? {
    override fun invoke(state: OrdersMapState): Pair<Double, Double>? = state.position()
}

/**
 * The zoom the camera shows the contractor's position at: the level the map was last left at (its +/-
 * buttons, a pinch; maps.MapController records it whenever the camera comes to rest), so that following
 * the position keeps the contractor's zoom; [USER_LOCATION_ZOOM] while the map has not settled yet.
 */
object OrdersMapPosition : (OrdersMapState) -> Float {
    const val USER_LOCATION_ZOOM = 15f

    /** The zoom of the shown map's camera when it last came to rest; null while no map has. */
    @Volatile
    var mapZoom: Float? = null

    override fun invoke(state: OrdersMapState): Float = mapZoom ?: USER_LOCATION_ZOOM
}

/** The orders of the selected category: a marker each. */
object OrdersMapMarker : (OrdersMapState) -> List<OrderModel> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: OrdersMapState): List<OrderModel> = state.orders as List<OrderModel>
}

/** The contractor's own marker. */
object OrdersMapCamera : (OrdersMapState) -> Pair<Double, Double>? {
    override fun invoke(state: OrdersMapState): Pair<Double, Double>? = state.position()
}

private fun OrdersMapState.position(): Pair<Double, Double>? {
    val location = userLocation ?: return null
    return (location.first as Number).toDouble() to (location.second as Number).toDouble()
}
