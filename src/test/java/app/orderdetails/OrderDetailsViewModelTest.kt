package app.orderdetails

import android.app.Application
import android.location.Location
import app.permissions.PermissionStatus
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.time.Duration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.withTimeout
import app.errors.SomeError
import org.junit.Assert.assertSame
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.feature_location_api.provider.LocationProvider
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

    /** Runs on the server's side right after it took a bid (the customer answers at once), when a test sets it. */
    private var afterBid: (MutableMap<String, Any?>) -> Unit = {}

    private val api = RetrofitCreator.create(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request()).also {
            val path = chain.request().url.encodedPath
            if (chain.request().method == "POST" && path.endsWith("/bid")) afterBid(server.store.find("orders", path.split("/").let { p -> p[p.size - 2] })!!)
        }
    }.build(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://api.backend.example/")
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

    private val models = mutableListOf<OrderDetailsViewModel>()

    private fun model(location: LocationProvider) =
        OrderDetailsViewModel(AgreementRepository(orders), location, OrderBadgeMapper()).also { models += it }

    @After
    fun tearDown() {
        // Each sheet's watch of the app's one order stream ends with its test: a watcher left waiting would hold
        // every later emit (the stream has no buffer).
        models.forEach { it.viewModelScope.cancel() }
        shadowOf(Looper.getMainLooper()).idle()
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

    /**
     * Opens order [id] on the sheet and waits until the sheet's own reload of it is over: an action taken before
     * would race that reload, whose older answer could land after the action's and show the order as it was.
     */
    private suspend fun OrderDetailsViewModel.show(id: String) {
        val shown = setOrder(OrderFetch(orders, id)(), false)
        val end = System.currentTimeMillis() + 20_000
        while (!shown.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("order $id not shown", shown.isCompleted)
    }

    @Test
    fun anOpenOrderIsBidOnAndTheBidWithdrawn() = runBlocking {
        val viewModel = model(DefaultInstance.INSTANCE)
        viewModel.show("501")
        val open = viewModel.bidStatusOnceLoaded(null)

        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        val bid = viewModel.bidStatusOnceLoaded("bid")
        viewModel.dispatchAction(OrderDetailsAction.RefuseClick)
        viewModel.bidStatusOnceLoaded("canceled")

        assertEquals("501", open.id)
        assertEquals("501", bid.id)
        assertEquals("canceled", api.getOrder("501").item.bid!!.status.value)
    }

    @Test
    fun theCustomersAppointmentIsAccepted() = runBlocking {
        val viewModel = model(DefaultInstance.INSTANCE)
        viewModel.show("503")
        viewModel.bidStatusOnceLoaded("appoint")

        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        val accepted = viewModel.bidStatusOnceLoaded("fulfillment_confirmation")

        assertEquals("assigned", accepted.status.value)
    }

    @Test
    fun onSiteTheBidGoesInWorkFromTheDevicesPosition() = runBlocking {
        val stored = server.store.find("orders", "503")!!
        @Suppress("UNCHECKED_CAST")
        (stored["bid"] as MutableMap<String, Any?>)["status"] = mapOf("title" to null, "value" to "fulfillment_confirmation")
        // A device whose location provider knows where it is; the settings client is never asked.
        val here = Location("fused").apply { latitude = 55.7522; longitude = 37.5928 }
        fun <T> device(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name == "getCurrentLocation") Tasks.forResult(here) else error("${method.name} called")
        })
        val provider = object : LocationProvider.Provider(device(FusedLocationProviderClient::class.java), device(SettingsClient::class.java)) {}
        val viewModel = model(provider)
        viewModel.show("503")
        viewModel.bidStatusOnceLoaded("fulfillment_confirmation")

        // The footer's button asks for the location permission first.
        val asked = CoroutineScope(Dispatchers.Unconfined).async { viewModel.container.sideEffectFlow.first() }
        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        val end = System.currentTimeMillis() + 20_000
        while (!asked.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertSame(LocationPermissionNeeded.INSTANCE, if (asked.isCompleted) asked.await() else asked.cancel())
        // Granted (as the sheet hands the answer on): the position is taken and sent, the bid is in work.
        viewModel.intent(LoadOrderIfNeeded(listOf(PermissionStatus.Granted("android.permission.ACCESS_FINE_LOCATION")), viewModel, null))
        viewModel.bidStatusOnceLoaded("in_work")

        val sent = stored["work_coordinates"] as Map<*, *>
        assertEquals(55.7522 to 37.5928, (sent["lat"] as Number).toDouble() to (sent["lon"] as Number).toDouble())
    }

    /** The next side effect of the sheet after [action], while the main looper runs. */
    private fun OrderDetailsViewModel.sideEffectAfter(action: () -> Unit): Any? {
        val next = CoroutineScope(Dispatchers.Unconfined).async { container.sideEffectFlow.first() }
        action()
        val end = System.currentTimeMillis() + 20_000
        while (!next.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return if (next.isCompleted) runBlocking { next.await() } else next.cancel()
    }

    @Test
    fun aCompletedJobAsksForTheTimeSheetPhotoOfItsBid() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (server.store.find("orders", "503")!!["bid"] as MutableMap<String, Any?>)["status"] = mapOf("title" to null, "value" to "completed")
        val viewModel = model(DefaultInstance.INSTANCE)
        viewModel.show("503")
        viewModel.bidStatusOnceLoaded("completed")

        // The footer's button explains the photo; once the camera is allowed, the photo screen opens for the bid.
        assertSame(NavigatedToSolsaDexVerificationExplanation.INSTANCE, viewModel.sideEffectAfter { viewModel.dispatchAction(OrderDetailsAction.AcceptClick) })
        assertEquals(NavigatedToSolsaDexVerification("b503"), viewModel.sideEffectAfter { viewModel.updateWorktimePhoto(true) })
    }

    @Test
    fun aRefusedAcceptanceShowsTheServersReason() = runBlocking {
        val viewModel = model(DefaultInstance.INSTANCE)
        viewModel.show("503")
        viewModel.bidStatusOnceLoaded("appoint")
        // Meanwhile the bid was canceled: the server refuses the acceptance and says why.
        @Suppress("UNCHECKED_CAST")
        (server.store.find("orders", "503")!!["bid"] as MutableMap<String, Any?>)["status"] = mapOf("title" to null, "value" to "canceled")

        val shown = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.filterIsInstance<SomeError>().first() }
        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        val end = System.currentTimeMillis() + 20_000
        while (!shown.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("The bid is canceled", withTimeout(1_000) { shown.await() }.errorEvent.message)
    }

    @Test
    fun aBidAwaitingTheCustomerIsReloadedEvery5sUntilTheyAnswer() = runBlocking {
        val viewModel = model(DefaultInstance.INSTANCE)
        viewModel.show("501")
        viewModel.bidStatusOnceLoaded(null)
        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        viewModel.bidStatusOnceLoaded("bid")

        // The customer appoints us on the server: the open sheet shows it without a tap.
        @Suppress("UNCHECKED_CAST")
        (server.store.find("orders", "501")!!["bid"] as MutableMap<String, Any?>)["status"] = mapOf("title" to null, "value" to "appoint")
        assertEquals("501", viewModel.bidStatusOnceLoaded("appoint").id)
    }

    @Test
    fun aBidOnAnOrderJustGivenToAnotherContractorSaysSo() = runBlocking {
        // As the bid comes in, the customer assigns the order to someone else.
        afterBid = { order ->
            order["bid"] = null
            order["status"] = mapOf("title" to "Назначен", "value" to "assigned")
        }
        val viewModel = model(DefaultInstance.INSTANCE)
        viewModel.show("501")
        viewModel.bidStatusOnceLoaded(null)

        val said = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { viewModel.container.sideEffectFlow.filterIsInstance<MessageGiven>().first() }
        viewModel.dispatchAction(OrderDetailsAction.AcceptClick)
        val end = System.currentTimeMillis() + 20_000
        while (!said.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("no message given", said.isCompleted)
        assertEquals(MessageGiven(app.text.ofRes(taxi.protaxi.R.string.order_details_other_contractor_assigned_to_order_msg)), said.await())
    }

    @Test
    fun gpsTurnedOnInTheSheetsDialogSendsTheDevicesPosition() = runBlocking {
        val stored = server.store.find("orders", "503")!!
        @Suppress("UNCHECKED_CAST")
        (stored["bid"] as MutableMap<String, Any?>)["status"] = mapOf("title" to null, "value" to "fulfillment_confirmation")
        val here = Location("fused").apply { latitude = 55.7522; longitude = 37.5928 }
        fun <T> device(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name == "getCurrentLocation") Tasks.forResult(here) else error("${method.name} called")
        })
        val viewModel = model(object : LocationProvider.Provider(device(FusedLocationProviderClient::class.java), device(SettingsClient::class.java)) {})
        viewModel.show("503")
        viewModel.bidStatusOnceLoaded("fulfillment_confirmation")

        // The system dialog answered that GPS is on (as the sheet's result callback hands it on).
        viewModel.handleVerificationResult(true)
        viewModel.bidStatusOnceLoaded("in_work")
        val sent = stored["work_coordinates"] as Map<*, *>
        assertEquals(55.7522 to 37.5928, (sent["lat"] as Number).toDouble() to (sent["lon"] as Number).toDouble())
    }
}
