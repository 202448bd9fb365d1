package maps

import com.google.android.gms.maps.SupportMapFragment

/** The map fragment added to the orders screen, with what the map service gave along (see AppComponent.provideComponentHolder). */
class MapFragmentHolder(val fragment: SupportMapFragment, val dependencies: Any?)
