package markers

import android.content.Context

/**
 * What map.marker.MapMarkerAdder needs to turn a marker into the map's MarkerOptions: the mapper of its
 * points and the context its icons are drawn from.
 */
class MarkerOptionsMapper(@JvmField val latLngMapper: Any, @JvmField val context: Context)
