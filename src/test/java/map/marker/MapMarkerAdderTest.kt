/*
 * Adds one marker through MapMarkerAdder to a GoogleMap built on a mapService proxy, so no maps
 * service is needed. The map proxy records every MarkerOptions passed to addMarker. The bitmap
 * factory proxy, installed through BitmapDescriptorFactory.zza, wraps and records each bitmap its
 * zzg call gets. The test then checks the single marker's position, title and icon, and the size
 * of the single bitmap drawn.
 */
package map.marker

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.competition.ReplenishmentMappersKt
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import geo.LatLngModel
import geo.MarkerModel
import mapping.ServiceTypeMapper
import maps.mapService
import markers.MarkerOptionsMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.protaxi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapMarkerAdderTest {

    @Test
    fun aMarkerGoesOnTheMapAtItsPositionWithItsTitleAndItsIconDrawn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val drawnIcons = ArrayList<Bitmap>()
        // Installed before the adder runs, so the icon it builds goes through this proxy and is
        // recorded.
        BitmapDescriptorFactory.zza(mapService<zzi> { method, args ->
            if (method.name == "zzg") ObjectWrapper.wrap(args[0] as Bitmap).also { drawnIcons += args[0] as Bitmap } else null
        })
        val addedMarkers = ArrayList<MarkerOptions>()
        val map = GoogleMap(mapService<IGoogleMapDelegate> { method, args ->
            if (method.name == "addMarker") addedMarkers += args[0] as MarkerOptions
            // Every map call answers null, addMarker included; the test reads only the recorded
            // options.
            null
        })
        // The same ServiceTypeMapper instance goes both to the adder and to MarkerOptionsMapper.
        val latLngMapper = ServiceTypeMapper()

        MapMarkerAdder(map, context, latLngMapper, ReplenishmentMappersKt(), MarkerOptionsMapper(latLngMapper, context))
            .addMarker(MarkerModel(LatLngModel(55.75, 37.62), "Грузчик", R.drawable.ic_order_marker))

        val options = addedMarkers.single()
        assertEquals(LatLng(55.75, 37.62), options.position)
        assertEquals("Грузчик", options.title)
        assertNotNull(options.icon)
        // The order pin is drawn at its own size (24 dp at the default density).
        val icon = drawnIcons.single()
        assertEquals(24, icon.width)
        assertEquals(24, icon.height)
    }
}
