package maps

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.orders.map.OrdersMapState
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import ordersmap.OrdersMapCoords
import ordersmap.OrdersMapPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapControllerTest {

    @Test
    fun theCameraFollowsTheContractorAtTheZoomTheMapWasLeftAt() {
        // The camera updates the map service makes: (target, zoom) of each newLatLngZoom.
        val jumps = ArrayList<Pair<LatLng, Float>>()
        CameraUpdateFactory.zza(mapService<ICameraUpdateFactoryDelegate> { method, args ->
            if (method.name == "newLatLngZoom") jumps += (args[0] as LatLng) to (args[1] as Float)
            ObjectWrapper.wrap(Any())
        })
        var idleListener: zzp? = null
        var cameraZoom = 3f
        val map = GoogleMap(mapService<IGoogleMapDelegate> { method, args ->
            when (method.name) {
                "setOnCameraIdleListener" -> { idleListener = args[0] as zzp?; null }
                "getCameraPosition" -> CameraPosition(LatLng(0.0, 0.0), cameraZoom, 0f, 0f)
                else -> null
            }
        })
        val controller = MapController(ApplicationProvider.getApplicationContext())
        controller.attach(map)
        val follow = { state: OrdersMapState ->
            controller.moveCamera(OrdersMapCoords(state)!!, OrdersMapPosition(state), animate = true)
        }

        // The first jump to the contractor, before the map has settled, is at the street zoom.
        follow(OrdersMapState(false, emptyList<Any>(), 55.75 to 37.62, emptySet<Any>()))
        // The contractor zooms out to 12 (the map comes to rest there) and then moves on.
        cameraZoom = 12f
        idleListener!!.zzb()
        follow(OrdersMapState(false, emptyList<Any>(), 55.76 to 37.63, emptySet<Any>()))

        assertEquals(listOf(LatLng(55.75, 37.62) to 15f, LatLng(55.76, 37.63) to 12f), jumps)

        // Another map screen starts at the street zoom again.
        controller.attach(map)
        assertEquals(15f, OrdersMapPosition(OrdersMapState(false, emptyList<Any>(), 55.76 to 37.63, emptySet<Any>())))
    }
}
