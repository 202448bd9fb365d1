/*
 * Declares Retrofit suspend endpoints for the orders service: the paged order feed and the
 * contractor's own orders, single-order details, the steps of a bid, and contractor info and
 * settings. Paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this interface. With Retrofit's suspend support, a non-2xx response is thrown as an
 * HttpException instead of being returned.
 */
package orders.network

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.core.data.entity.Items
import ru.zalsavel.feature_orders_impl.orders.data.model.BidResp
import ru.zalsavel.feature_orders_impl.orders.data.model.ChoiceDto
import ru.zalsavel.feature_orders_impl.orders.data.model.ContractorInfoResp
import ru.zalsavel.feature_orders_impl.orders.data.model.ContractorSettingsResp
import ru.zalsavel.feature_orders_impl.orders.data.model.CoordinatesWrapperReq
import ru.zalsavel.feature_orders_impl.orders.data.model.OrderResp

/**
 * placeBid is the only call that goes from an order id to a bid, while accept, complete, cancel
 * and in_work all take a bid id. The two complete methods share one path: one sends a multipart
 * file part and the other has no body. A null bidStatus in getMyOrders leaves the bids_status
 * query parameter out of the request.
 */
interface OrdersApi {
    // feed
    @GET("orders/v1/orders")
    suspend fun getOrders(@Query("page") page: Int, @Query("per_page") pageSize: Int, @Query("category") category: String): Items<OrderResp>

    // my orders
    @GET("orders/v1/orders/my")
    suspend fun getMyOrders(@Query("page") page: Int, @Query("per_page") pageSize: Int, @Query("bids_status") bidStatus: String?): Items<OrderResp>

    // details
    @GET("orders/v1/orders/{id}")
    suspend fun getOrder(@Path("id") orderId: String): Item<OrderResp>

    // place bid
    @POST("orders/v1/orders/{id}/bid")
    suspend fun placeBid(@Path("id") orderId: String): Item<BidResp>

    // accept
    @PATCH("orders/v1/bids/{bidId}/accept")
    suspend fun acceptBid(@Path("bidId") bidId: String): Item<BidResp>

    // complete (with file)
    @Multipart
    @POST("orders/v1/bids/{bidId}/complete")
    suspend fun completeBidWithFile(@Path("bidId") bidId: String, @Part file: MultipartBody.Part): Item<BidResp>

    // complete (without file)
    @POST("orders/v1/bids/{bidId}/complete")
    suspend fun completeBid(@Path("bidId") bidId: String): Item<BidResp>

    // cancel
    @PATCH("orders/v1/bids/{bidId}/cancel")
    suspend fun cancelBid(@Path("bidId") bidId: String): Item<BidResp>

    // in work
    @PATCH("orders/v1/bids/{bidId}/in_work")
    suspend fun markBidInWork(@Path("bidId") bidId: String, @Body coordinatesWrapperReq: CoordinatesWrapperReq): Item<BidResp>

    // Contractor
    @GET("orders/v1/contractor")
    suspend fun getContractorInfo(): Data<ContractorInfoResp>

    // Contractor settings
    @GET("orders/v1/contractor/settings")
    suspend fun getContractorSettings(): Data<ContractorSettingsResp>

    /**
     * Uses the same path as getContractorSettings, but as a POST with the choice as the request
     * body.
     */
    @POST("orders/v1/contractor/settings")
    suspend fun updateContractorSettings(@Body choice: ChoiceDto): Data<ContractorSettingsResp>
}
