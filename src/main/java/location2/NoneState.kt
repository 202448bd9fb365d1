package location2

import location.LocationSource

/** The location source without Play services (AppComponent.provideLocationSource): it has no position to give. */
object NoneState : LocationSource
