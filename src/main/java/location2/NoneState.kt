package location2

import location.LocationSource

/** The location source without Play services (AppComponent.newMapsProvider): it has no position to give. */
object NoneState : LocationSource
