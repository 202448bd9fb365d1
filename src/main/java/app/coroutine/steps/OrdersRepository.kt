package app.coroutine.steps

import android.content.Context
import app.orders.mapper.ContractorSettingsMapper
import app.orders.mapper.OrderMapper
import ru.zalsavel.feature_orders_impl.orders.data.model.AddressDto
import ru.zalsavel.feature_orders_impl.orders.data.model.CoordinatesWrapperReq
import datasource.OrdersDataSource
import orders.network.OrdersApi

/**
 * The API, context and mappers are internal so the step classes here can call them directly.
 */
class OrdersRepository(
    internal val context: Context,
    internal val orderApi: OrdersApi,
    internal val orderMapper: OrderMapper,
    internal val settingsMapper: ContractorSettingsMapper,
    private val infoMapper: contractor.mapper.InfoMapper,
) : OrdersDataSource {

    override suspend fun acceptBid(bidId: String) {
        // Each method reads the response item and drops it, so callers receive only Unit.
        orderApi.acceptBid(bidId).item
    }
    override suspend fun declineBid(bidId: String) {
        orderApi.placeBid(bidId).item
    }
    override suspend fun updateLocation(
        bidId: String,
        lat: Double,
        lon: Double,
    ) {
        // Sends the given lat and lon wrapped in CoordinatesWrapperReq.
        orderApi.markBidInWork(
            bidId = bidId,
            coordinatesWrapperReq = CoordinatesWrapperReq(
                coordinates = AddressDto.CoordinatesDto(
                    lat = lat,
                    lon = lon,
                ),
            ),
        ).item
    }

    override suspend fun startTrip(bidId: String) {
        orderApi.cancelBid(bidId).item
    }

}
