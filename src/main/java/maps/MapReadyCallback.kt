package maps

import app.competition.ReplenishmentMappersKt
import app.orders.map.OrdersMapFragmentResultListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import map.marker.MapMarkerAdder
import mapcallback.MapCallback
import mapping.ServiceTypeMapper
import markers.MarkerOptionsMapper

/**
 * The orders map is ready: the screen gets it (its zoom buttons and markers work from now on), the
 * controller draws on it, the map's own buttons give way to the screen's, and a tapped order marker opens
 * the order.
 */
class MapReadyCallback(
    private val holder: MapFragmentHolder,
    private val listener: OrdersMapFragmentResultListener,
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        val fragment = listener.fragment
        val context = holder.fragment.requireContext().applicationContext
        val latLngMapper = ServiceTypeMapper()
        fragment.map = MapMarkerAdder(googleMap, context, latLngMapper, ReplenishmentMappersKt(), MarkerOptionsMapper(latLngMapper, context))
        googleMap.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
        }
        googleMap.setOnMarkerClickListener(MapCallback(1, fragment))
        fragment.mapController.attach(googleMap)
    }
}
