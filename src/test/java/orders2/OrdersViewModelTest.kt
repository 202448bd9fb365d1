package orders2

import androidx.test.core.app.ApplicationProvider
import app.coroutine.steps.OrdersRepository
import app.di.AppComponent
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapper.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import order.badge.OrderBadgeMapper
import order.badge.OrderDetailsMapper
import orders.network.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory
import stubs.server.WalletServer

/**
 * The orders board (as SwitchingProvider2 binding 18 builds it, its orders repository over a plain client: the app's
 * client signs requests with Firebase, which isn't started here): the open orders of each category load on open.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersViewModelTest {
    private val server = WalletServer().start()

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theOpenOrdersAreLoadedByCategory() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val component = app.generatedComponent() as AppComponent
        val orders = AgreementRepository(
            OrdersRepository(
                app,
                RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://api.backend.example/")
                    .create(OrdersApi::class.java),
                OrderMapper(OrderAddressHolder(OrderAddressMapper()), OrdersController(CurrencyHolder(OrderCurrencyMapper())), ContractorHolder(OrderBidMapper())),
                ContractorSettingsMapper(ServiceTypeMapper(), OrdersController(5)),
                InfoMapper(),
            ),
        )
        val viewModel = OrdersViewModel(
            orders, component.newOrdersRepository(), OrdersController(OrderDetailsMapper(OrderBadgeMapper())), AppComponent.newMapsService(component),
        )
        viewModel.container.stateFlow.value

        withTimeout(10_000) { while (viewModel.ordersByCategory?.containsKey(OrdersCategory.OTHER) != true) delay(20) }

        val loaded = viewModel.ordersByCategory!!
        assertEquals(listOf("503"), loaded[OrdersCategory.NEED_ACTION]!!.map { it.id })
        assertEquals(listOf("501", "502"), loaded[OrdersCategory.SUITABLE]!!.map { it.id }.sorted())
    }
}
