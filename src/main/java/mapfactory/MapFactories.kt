package mapfactory

/**
 * What AppComponent.provideComponentHolder hands the orders map: the map service's holder when Play services
 * are there (wiring.AppComponentHolder), else [MapControllerFactory].
 */
typealias SupportMapFragmentFactory = componentholder.ComponentHolder

/** No map service on the device: the map screen says so instead of showing a map. */
typealias MapControllerFactory = componentholder.NoopComponentHolder
