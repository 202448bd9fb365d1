package analytics

/**
 * The maps service as the orders list's view model takes it (AppComponent.newMapsService): a
 * wiring.AppComponentHolder where the map can be shown, componentholder.NoopComponentHolder where it can't.
 */
typealias OrdersAnalytics = componentholder.ComponentHolder
