package mt

/** The maps service (AppComponent.newMapsService): see analytics.OrdersAnalytics. */
typealias MapsService = componentholder.ComponentHolder
