/*
 * Drives OrdersMapViewModel against a WalletServer whose store the tests seed and read, with the
 * repository wired by hand and the Google location clients replaced by reflective proxies. Main is
 * swapped to an unconfined test dispatcher when each test instance is built and reset afterwards,
 * so intents launched on Main start at once on the caller. Each test builds a fresh view model and
 * waits on its state flow until the location or the orders are in. It then checks the state, or
 * the first side effect after onUserLocationClicked or a category switch.
 */
package app.orders.map

import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import com.squareup.moshi.Moshi
import contractor.mapper.InfoMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import mapper.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import orders.network.OrdersApi
import org.junit.After
import org.orbitmvi.orbit.syntax.simple.intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import ru.zalsavel.feature_location_api.provider.LocationProvider
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory
import stubs.server.WalletServer
import java.lang.reflect.Proxy

/** The orders map: where it starts (the saved work address), the selected category's orders, "my location". */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersMapViewModelTest {
    /**
     * Unconfined, so coroutines dispatched to Main begin right away; the two runTest tests pass
     * this same dispatcher, so they share its scheduler.
     */
    private val main = UnconfinedTestDispatcher()
    /**
     * JUnit builds a new instance for every test, so each test gets its own started server, closed
     * in tearDown.
     */
    private val server = WalletServer().start()

    init {
        // Done in init, before any test method runs, so every view model built in a test already
        // sees the test dispatcher as Main.
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        // Restores the real Main so later tests don't inherit this dispatcher.
        Dispatchers.resetMain()
    }

    /** The orders repository as AppComponent.newFinanceRepository builds it. */
    private fun repository(): AgreementRepository {
        // BigDecimalAdapter is registered because Moshi has no built-in adapter for BigDecimal, so
        // order amounts could not be parsed without it.
        val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://api.backend.example/")
            .create(OrdersApi::class.java)
        val orderMapper = OrderMapper(
            OrderAddressHolder(OrderAddressMapper()),
            OrdersController(CurrencyHolder(OrderCurrencyMapper())),
            ContractorHolder(OrderBidMapper()),
        )
        val settingsMapper = ContractorSettingsMapper(ServiceTypeMapper(), OrdersController(5))
        // OrdersRepository takes the Robolectric application context; AgreementRepository wraps it
        // into the type OrdersMapViewModel is built with.
        return AgreementRepository(
            OrdersRepository(ApplicationProvider.getApplicationContext(), api, orderMapper, settingsMapper, InfoMapper()),
        )
    }

    /** A device with a location provider whose clients are never reached while a position is known. */
    private fun <T> unreached(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("${method.name} called") })

    /**
     * The seeded contractor settings carry a saved address, so the position comes from there; both
     * location clients are proxies that throw on any call, so touching the device would fail the
     * test.
     */
    @Test
    fun theMapStartsAtTheSavedAddressWithTheCategorysOrdersAndMyLocationGoesThere() = runTest(main) {
        // An empty object expression is enough to instantiate Provider with the two throwing
        // clients.
        val provider = object : LocationProvider.Provider(
            unreached(FusedLocationProviderClient::class.java), unreached(SettingsClient::class.java),
        ) {}
        val viewModel = OrdersMapViewModel(repository(), provider)

        // Waits until both are filled, as they need not arrive in the same state update.
        val state = viewModel.state.stateFlow.first { it.userLocation != null && it.orders.isNotEmpty() }
        assertEquals(55.75 to 37.61, state.userLocation)
        // The suitable category (the first tab), every page of it.
        assertEquals(listOf("501", "502"), state.orders.map { (it as OrderModel).id })

        // The navigation effect carries the same coordinates that state.userLocation holds.
        viewModel.onUserLocationClicked()
        assertEquals(NavigatedToLocationOnMap(55.75, 37.61, true), viewModel.state.sideEffectFlow.first())
    }

    /**
     * Nulling the saved address leaves userLocation null, so the click has to ask the device via
     * getCurrentLocation.
     */
    @Test
    fun withoutASavedAddressMyLocationGoesToTheDevicesPosition() {
        // Changed before the view model exists, so the repository's first read of the settings
        // already has no address.
        @Suppress("UNCHECKED_CAST")
        (server.store.obj("contractor_settings")["choice"] as MutableMap<String, Any?>)["address"] = null
        val here = Location("fused").apply { latitude = 59.94; longitude = 30.38 }
        // Only getCurrentLocation answers, with an already completed task; any other client method
        // throws, so the test fails if the view model asks for anything else.
        val client = FusedLocationProviderClient::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                if (method.name == "getCurrentLocation") Tasks.forResult(here) else error("${method.name} called")
            })
        }
        val viewModel = OrdersMapViewModel(repository(), object : LocationProvider.Provider(client, unreached(SettingsClient::class.java)) {})
        // Not inside runTest, so runBlocking waits for the orders; the location must still be null
        // because no address was saved.
        assertEquals(null, runBlocking { viewModel.state.stateFlow.first { it.orders.isNotEmpty() } }.userLocation)

        viewModel.onUserLocationClicked()
        // The position comes to the task's listener on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // The device's coordinates become the navigation target.
        assertEquals(NavigatedToLocationOnMap(59.94, 30.38, true), runBlocking { viewModel.state.sideEffectFlow.first() })
    }

    /**
     * A copy of order 501 filed under id o1 and category other is added; switching the view model
     * to OrdersCategory.OTHER must then show only o1.
     */
    @Test
    fun theOtherTabShowsTheOtherCategorysOrders() {
        // The orders list is changed under the store's lock, so the change doesn't interleave with
        // other code that synchronizes on the store.
        synchronized(server.store) {
            val orders = server.store.list("orders")
            // toMutableMap copies the order, so 501 keeps its own id and category and the first
            // tab still lists 501 and 502.
            orders += orders.first { it["id"] == "501" }.toMutableMap().apply { put("id", "o1"); put("category", "other") }
        }
        val provider = object : LocationProvider.Provider(
            unreached(FusedLocationProviderClient::class.java), unreached(SettingsClient::class.java),
        ) {}
        val viewModel = OrdersMapViewModel(repository(), provider)
        val shown = { viewModel.state.stateFlow.value.orders.map { (it as OrderModel).id } }
        // Waits for the first tab's load, so it can't overwrite the other tab's orders once they
        // are shown.
        runBlocking { viewModel.state.stateFlow.first { it.orders.isNotEmpty() } }

        // As the tab listener (TabSelectionAdapter) does on the "Other" tab.
        viewModel.selectedCategory = OrdersCategory.OTHER
        // selectedCategory is set before the loader runs, since the loader works on the view
        // model's current category.
        viewModel.intent(CategoryMarkersLoader(viewModel, null))
        // Polls every 20 ms for up to 20 seconds; on timeout the assertion below reports the last
        // list shown.
        val end = System.currentTimeMillis() + 20_000
        while (shown() != listOf("o1") && System.currentTimeMillis() < end) Thread.sleep(20)

        assertEquals(listOf("o1"), shown())
    }

    /**
     * DefaultInstance.INSTANCE as the provider makes the view model report that no location
     * provider exists and load nothing.
     */
    @Test
    fun withoutALocationProviderTheMapSaysSoAndStaysEmpty() = runTest(main) {
        val viewModel = OrdersMapViewModel(repository(), DefaultInstance.INSTANCE)

        // The side effect is read first; the state checks after it show that neither a location
        // nor any orders were set.
        assertEquals(ShownLocationProviderNotFound.INSTANCE, viewModel.state.sideEffectFlow.first())
        assertEquals(null, viewModel.state.stateFlow.value.userLocation)
        assertEquals(emptyList<OrderModel>(), viewModel.state.stateFlow.value.orders)
    }
}
