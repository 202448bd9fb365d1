package maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import ordersmap.OrdersMapPosition
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import taxi.protaxi.R

/**
 * What the orders map shows, on the map [attach]ed once it is ready: the camera on a point, a marker per
 * order that has coordinates (its tag is the order id) and the contractor's own position. Calls that come
 * before the map is attached are kept and applied when it is.
 */
class MapController(private val context: Context) {

    private var map: GoogleMap? = null
    private val orderMarkers = ArrayList<Marker>()
    private var userMarker: Marker? = null
    private var pendingOrders: List<OrderModel>? = null
    private var pendingCamera: Pair<Pair<Double, Double>, Float>? = null
    private var pendingUserPosition: Pair<Double, Double>? = null

    fun attach(googleMap: GoogleMap) {
        map = googleMap
        // A new map starts at the default zoom; from then on the camera follows at the zoom it was left at.
        OrdersMapPosition.mapZoom = null
        googleMap.setOnCameraIdleListener { OrdersMapPosition.mapZoom = googleMap.cameraPosition.zoom }
        orderMarkers.clear()
        userMarker = null
        pendingOrders?.let { showMarker(it, false) }
        pendingUserPosition?.let { moveCameraToDiscretePosition(it, false) }
        pendingCamera?.let { (target, zoom) -> moveCamera(target, zoom, false) }
        pendingOrders = null
        pendingUserPosition = null
        pendingCamera = null
    }

    /** Centres the camera on [cameraObject] (latitude, longitude) at [cameraZoom]. */
    fun moveCamera(cameraObject: Pair<Double, Double>, cameraZoom: Float, animate: Boolean) {
        val googleMap = map ?: run {
            pendingCamera = cameraObject to cameraZoom
            return
        }
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(cameraObject.first, cameraObject.second), cameraZoom)
        if (animate) googleMap.animateCamera(update) else googleMap.moveCamera(update)
    }

    /** Replaces the order markers with one per order of [mapMarker] that has coordinates. */
    fun showMarker(mapMarker: List<OrderModel>, animate: Boolean) {
        val googleMap = map ?: run {
            pendingOrders = mapMarker
            return
        }
        orderMarkers.forEach { it.remove() }
        orderMarkers.clear()
        val icon = icon(R.drawable.ic_order_marker)
        mapMarker.forEach { order ->
            val coordinates = order.address.coordinates ?: return@forEach
            val options = MarkerOptions()
                .position(LatLng(coordinates.lat, coordinates.lon))
                // The marker's title is the order's id, which a tap looks the order up by (map.marker.RemoteStringHolder).
                .title(order.id)
                .icon(icon)
            googleMap.addMarker(options)?.let { marker ->
                marker.tag = order.id
                orderMarkers += marker
            }
        }
        if (animate && orderMarkers.isNotEmpty() && userMarker == null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(orderMarkers.first().position))
        }
    }

    /** Puts the contractor's own marker at [camera] (latitude, longitude); none while it is null. */
    fun moveCameraToDiscretePosition(camera: Pair<Double, Double>?, animate: Boolean) {
        val googleMap = map ?: run {
            pendingUserPosition = camera
            return
        }
        if (camera == null) {
            userMarker?.remove()
            userMarker = null
            return
        }
        val position = LatLng(camera.first, camera.second)
        val marker = userMarker
        if (marker != null) {
            marker.position = position
        } else {
            userMarker = googleMap.addMarker(MarkerOptions().position(position).icon(icon(R.drawable.ic_user_location_marker)))
        }
        if (animate) googleMap.animateCamera(CameraUpdateFactory.newLatLng(position))
    }

    private fun icon(drawableRes: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
