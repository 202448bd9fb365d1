package orders.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Test
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.feature_orders_impl.orders.data.model.OrderResp

/** The app's JSON models of the orders API. */
class OrdersApiTest {

    private val moshi = Moshi.Builder().add(BigDecimalAdapter).build()

    // The generated adapter refuses an order without one of its required fields.
    @Test(expected = JsonDataException::class)
    fun orderWithoutStartTimeIsRefused() {
        moshi.adapter(OrderResp::class.java).fromJson(
            """{"id":"1","end_at":"2027-01-10T18:00:00+03:00","address":{},"cost":{"value":"1","currency":{}},""" +
                """"status":{"title":"t","value":"finding"},"is_need_approve_photo":false}""",
        )
    }
}
