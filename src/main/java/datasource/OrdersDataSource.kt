package datasource

/**
 * The bid calls of the orders screens (OrdersRepository sends them to the orders API).
 */
interface OrdersDataSource {
    suspend fun acceptBid(bidId: String)

    suspend fun declineBid(bidId: String)

    suspend fun updateLocation(bidId: String, lat: Double, lon: Double)

    suspend fun startTrip(bidId: String)
}
