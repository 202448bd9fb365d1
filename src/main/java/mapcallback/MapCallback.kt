package mapcallback

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment

/**
 * A tap on a marker of the orders map ([kind] 1): an order's marker (tagged with the order id) opens that
 * order; the contractor's own marker only shows its title.
 */
class MapCallback(private val kind: Int, private val fragment: OrdersMapFragment) : GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        val orderId = marker.tag as? String ?: return false
        fragment.viewModel.onOrderMarkerClick(orderId)
        return true
    }
}
