package remote

/** A remote data source, held by OrdersController's kind 21 role. */
interface RemoteSource
