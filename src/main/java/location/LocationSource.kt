package location

import ru.zalsavel.feature_location_api.provider.LocationProvider

/**
 * Where the device's position comes from, as AppComponent.newMapsProvider hands it out: the fused client
 * (location2.LocationRepository, a LocationProvider.Provider) or none (app.location3.DefaultInstance). It is the
 * LocationProvider the orders view models take.
 */
interface LocationSource : LocationProvider
