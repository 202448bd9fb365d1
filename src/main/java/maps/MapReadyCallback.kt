package maps

import app.competition.ReplenishmentMappersKt
import android.content.res.Configuration
import app.address.flow.SideEffectHandler
import app.orders.map.ModelWatcherLambda
import app.orders.map.OrdersMapFragmentResultListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import map.marker.MapMarkerAdder
import mapcallback.MapCallback
import mapping.ServiceTypeMapper
import markers.MarkerOptionsMapper
import org.orbitmvi.orbit.viewmodel.observe
import taxi.protaxi.R

/**
 * The orders map is ready: the screen gets it (its zoom buttons and markers work from now on), the
 * controller draws on it, the map takes the day or night style and the zoom range of the screen, its own
 * buttons give way to the screen's, a tapped order marker opens the order, and the screen starts following
 * its view model.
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
        // Dark map in night mode, the default style otherwise.
        val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, if (night) R.raw.gms_map_style_dark else R.raw.gms_map_style_default))
        googleMap.uiSettings.apply {
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            isIndoorLevelPickerEnabled = false
            isScrollGesturesEnabled = true
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
        }
        // From a city's streets (10) to a building (18).
        googleMap.setMinZoomPreference(10f)
        googleMap.setMaxZoomPreference(18f)
        googleMap.setOnMarkerClickListener(MapCallback(1, fragment))
        fragment.mapController.attach(googleMap)
        // Last, as the compiled setup does: while its view is started, the screen renders the view model's
        // state (ModelWatcherLambda) and handles its events (SideEffectHandler kind 2).
        fragment.viewModel.observe(
            fragment.viewLifecycleOwner,
            state = { ModelWatcherLambda(fragment, null).invoke(it, null) },
            sideEffect = { SideEffectHandler(2, fragment).invoke(it, null) },
        )
    }
}
