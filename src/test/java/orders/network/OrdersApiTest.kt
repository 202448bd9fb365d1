package orders.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.feature_orders_impl.orders.data.model.AddressDto
import ru.zalsavel.feature_orders_impl.orders.data.model.ChoiceDto
import ru.zalsavel.feature_orders_impl.orders.data.model.CoordinatesWrapperReq
import ru.zalsavel.feature_orders_impl.orders.data.model.OrderResp
import stubs.server.WalletServer

/** The order board, the bid steps and the contractor settings through the app's OrdersApi and its JSON models. */
class OrdersApiTest {

    private lateinit var server: WalletServer
    private val moshi = Moshi.Builder().add(BigDecimalAdapter).build()

    @Before
    fun setUp() {
        server = WalletServer().start()
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun api(): OrdersApi =
        RetrofitCreator.create(OkHttpClient(), moshi, "https://api.backend.example/").create(OrdersApi::class.java)

    @Test
    fun boardPageThenBidShowsOnTheOrder() = runBlocking {
        val api = api()
        val page = api.getOrders(1, 1, "suitable")
        assertEquals(2, page.meta!!.total)
        assertEquals(2, page.meta!!.lastPage)
        val order = page.items!!.single()
        assertEquals("finding", order.status.value)
        assertNull(order.bid)

        assertEquals(order.id, api.placeBid(order.id).item.orderId)
        assertEquals("pending", api.getOrder(order.id).item.bid!!.status.value)
        try {
            api.placeBid(order.id)
            fail("a second bid on one order")
        } catch (e: HttpException) {
            assertEquals(409, e.code())
        }
    }

    @Test
    fun appointedBidGoesThroughAcceptInWorkAndCompletion() = runBlocking {
        val api = api()
        val bidId = api.getOrders(1, 50, "need_action").items!!.single().bid!!.id
        try {
            api.markBidInWork(bidId, CoordinatesWrapperReq(AddressDto.CoordinatesDto(55.0, 37.0)))
            fail("in work before the bid is accepted")
        } catch (e: HttpException) {
            assertEquals(409, e.code())
        }
        api.acceptBid(bidId)
        api.markBidInWork(bidId, CoordinatesWrapperReq(AddressDto.CoordinatesDto(55.0, 37.0)))
        api.completeBid(bidId)
        assertEquals(1, api.getMyOrders(1, 50, "in_work").meta!!.total)
    }

    @Test
    fun settingsChoiceIsStoredAndBadDatesAreRefused() = runBlocking {
        val api = api()
        val choice = ChoiceDto(listOf("driver"), listOf("2027-01-11"), true, null)
        val saved = api.updateContractorSettings(choice).data.choice
        assertEquals(listOf("driver"), saved.professionIds)
        assertEquals(listOf("2027-01-11"), api.getContractorSettings().data.choice.scheduleDates)
        assertEquals(listOf("Водитель"), api.getContractorInfo().data.professions)
        try {
            api.updateContractorSettings(choice.copy(scheduleDates = listOf("11.01.2027")))
            fail("a date not in yyyy-MM-dd")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
    }

    // The generated adapter refuses an order without one of its required fields.
    @Test(expected = JsonDataException::class)
    fun orderWithoutStartTimeIsRefused() {
        moshi.adapter(OrderResp::class.java).fromJson(
            """{"id":"1","end_at":"2027-01-10T18:00:00+03:00","address":{},"cost":{"value":"1","currency":{}},""" +
                """"status":{"title":"t","value":"finding"},"is_need_approve_photo":false}""",
        )
    }
}
