package geo

/** A point of the map in degrees. */
data class LatLngModel(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** A marker to put on the map: where, its title and the drawable resource of its icon. */
data class MarkerModel(@JvmField val position: LatLngModel, @JvmField val title: String?, @JvmField val iconRes: Int)
