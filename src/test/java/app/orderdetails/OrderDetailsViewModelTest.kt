package app.orderdetails

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutine.steps.OrderFetch
import app.coroutine.steps.OrdersRepository
import app.location3.DefaultInstance
import app.orders.OrdersController
import app.orders.mapper.ContractorHolder
import app.orders.mapper.ContractorSettingsMapper
import app.orders.mapper.CurrencyHolder
import app.orders.mapper.OrderAddressHolder
import app.orders.mapper.OrderAddressMapper
import app.orders.mapper.OrderBidMapper
import app.orders.mapper.OrderCurrencyMapper
import app.orders.mapper.OrderMapper
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import contractor.mapper.InfoMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import mapper.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import order.badge.OrderBadgeMapper
import orders.network.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import stubs.server.WalletServer

/** The order details sheet as the app component builds it: an open order is bid on with the footer button, and the bid withdrawn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsViewModelTest {
    private val server = WalletServer().start()

    private val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://api.backend.example/")
        .create(OrdersApi::class.java)

    // As AppComponent.newFinanceRepository builds it.
    private val orders = OrdersRepository(
        ApplicationProvider.getApplicationContext(),
        api,
        OrderMapper(
            OrderAddressHolder(OrderAddressMapper()),
            OrdersController(CurrencyHolder(OrderCurrencyMapper())),
            ContractorHolder(OrderBidMapper()),
        ),
        ContractorSettingsMapper(ServiceTypeMapper(), OrdersController(5)),
        InfoMapper(),
    )

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    /**
     * Waits for the order's bid to reach [status] while the main looper runs: the app's one order stream
     * (OrderEvents) hands each order to every screen that watches it, on its own dispatcher, and an emit waits
     * until each has taken the one before.
     */
    private fun OrderDetailsViewModel.bidStatusOnceLoaded(status: String?): OrderModel {
        fun reached() = container.stateFlow.value.let { !it.isLoading && it.orderInfo?.order?.bid?.status?.value == status }
        val end = System.currentTimeMillis() + 20_000
        while (!reached() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("bid status $status not reached: ${container.stateFlow.value}", reached())
        return container.stateFlow.value.orderInfo!!.order
    }

    @Test
    fun anOpenOrderIsBidOnAndTheBidWithdrawn() = runBlocking {
        val viewModel = OrderDetailsViewModel(AgreementRepository(orders), DefaultInstance.INSTANCE, OrderBadgeMapper())
        viewModel.setOrder(OrderFetch(orders, "501")(), false)
        val open = viewModel.bidStatusOnceLoaded(null)

        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        val bid = viewModel.bidStatusOnceLoaded("pending")
        viewModel.dispatchAction(OrderDetailsAction.RefuseClick)
        viewModel.bidStatusOnceLoaded("canceled")

        assertEquals("501", open.id)
        assertEquals("501", bid.id)
        assertEquals("canceled", api.getOrder("501").item.bid!!.status.value)
    }

    @Test
    fun theCustomersAppointmentIsAccepted() = runBlocking {
        val viewModel = OrderDetailsViewModel(AgreementRepository(orders), DefaultInstance.INSTANCE, OrderBadgeMapper())
        viewModel.setOrder(OrderFetch(orders, "503")(), false)
        viewModel.bidStatusOnceLoaded("appoint")

        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        val accepted = viewModel.bidStatusOnceLoaded("confirmation")

        assertEquals("assigned", accepted.status.value)
    }
}
