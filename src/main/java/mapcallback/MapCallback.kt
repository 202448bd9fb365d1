package mapcallback

import app.orders.map.MapStateHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import map.marker.RemoteStringHolder
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment

/**
 * A tap on a marker of the orders map ([kind] 1): an order's marker (its title is the order id) opens that
 * order; a tap on the contractor's own marker does nothing.
 */
class MapCallback(private val kind: Int, private val fragment: OrdersMapFragment) : GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        // The order whose id the marker carries becomes the active one and opens (a marker of no shown
        // order, such as the contractor's own, is ignored); the map shows no info window of its own.
        return MapStateHandler(fragment, 0)(RemoteStringHolder(marker)) as Boolean
    }
}
