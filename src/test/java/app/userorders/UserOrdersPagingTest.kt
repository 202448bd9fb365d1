/*
 * Drives the orders list view model, built by UserOrdersNavigator, against the WalletServer, whose
 * "orders" list each test seeds or changes. The main dispatcher is swapped for an
 * UnconfinedTestDispatcher before each test and reset afterwards, and the server started with the
 * class is closed at the same point. Tests wait for loads by polling with waitFor and trigger
 * paging with loadNextPage or refreshData. They check both the view model's orders and the state
 * flow's items. One test routes the client through an interceptor that turns requests into a
 * refusal or a network error on demand.
 */
package app.userorders

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import di.UserOrdersNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.errors.ConnectionFailed
import app.errors.ErrorEvent
import app.errors.SomeError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import orders.OrdersTestRepositories
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_orders_impl.orders.domain.model.UserOrderStatus
import stubs.server.WalletServer

/** A "my orders" page: the contractor's orders of one bid status from the server, 20 a page, the next added on scroll. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserOrdersPagingTest {
    private val server = WalletServer().start()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /** As the page's factory (UserOrdersNavigator) builds it for the "in work" tab; the page's first look starts it. */
    private fun viewModel(client: OkHttpClient = OkHttpClient()): OrdersListViewState {
        val factory = UserOrdersNavigator(OrdersTestRepositories.requests(ApplicationProvider.getApplicationContext(), client))
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf("USER_ORDER_STATUS_ARG_KEY" to UserOrderStatus.IN_WORK)) }
        // Reading container.stateFlow is the whole purpose of this also block; its value is
        // dropped.
        return factory.create(OrdersListViewState::class.java, extras).also { it.container.stateFlow }
    }

    /**
     * Polls the condition every 10 ms on Dispatchers.Default and fails with a timeout after 20
     * seconds, so the test can wait for loads the view model runs by itself.
     */
    private suspend fun waitFor(done: () -> Boolean) =
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (!done()) delay(10) } }

    @Test
    fun theNextPageIsAddedOnScrollAndNoneAfterTheLast() = runBlocking {
        // 25 orders in work (the seeded appointed one and 24 more) and one done.
        val orders = server.store.list("orders")
        val appointed = orders.first { it["id"] == "503" }
        // Copies of order 503 with ids w0 to w23 make 25 orders in work.
        repeat(24) { i -> orders += appointed.toMutableMap().apply { put("id", "w$i") } }
        orders += appointed.toMutableMap().apply {
            put("id", "d1")
            // Adding the pair to the bid map replaces its status, so d1 is the one order that is
            // not in work.
            put("bid", (appointed["bid"] as Map<*, *>) + ("status" to mapOf("title" to "Выполнен", "value" to "done")))
        }

        val viewModel = viewModel()
        waitFor { viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED }
        // The first page holds 20 of the 25.
        assertEquals(20, viewModel.orders.size)

        // The scroll's PageLoadCollector starts the next page's load.
        viewModel.loadNextPage().join()
        // 20 plus the remaining 5 makes 25; d1 is left out by its status, as the next assertions
        // check.
        waitFor { viewModel.orders.size == 25 }
        assertEquals(viewModel.orders, viewModel.container.stateFlow.value.items)
        assertFalse(viewModel.orders.any { it.id == "d1" })

        // The last page is loaded: a further scroll asks for nothing.
        viewModel.loadNextPage().join()
        assertEquals(25, viewModel.orders.size)
    }

    @Test
    fun aPullToRefreshShowsTheOrdersInWorkTheServerHasNow() = runBlocking {
        val viewModel = viewModel()
        waitFor { viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED }
        // Meanwhile another of the contractor's bids was appointed.
        synchronized(server.store) {
            val orders = server.store.list("orders")
            orders += orders.first { it["id"] == "503" }.toMutableMap().apply { put("id", "w1") }
        }

        viewModel.refreshData().join()

        // The refresh replaces the list rather than appending to it: only 503 and the new w1
        // remain, in that order.
        assertEquals(listOf("503", "w1"), viewModel.orders.map { it.id })
        assertEquals(LoadingState.LOADED, viewModel.container.stateFlow.value.loadingState)
    }

    @Test
    fun aFailedPageSaysWhyKeepsTheListAndIsAskedAgainOnTheNextScroll() = runBlocking {
        val orders = server.store.list("orders")
        val appointed = orders.first { it["id"] == "503" }
        repeat(24) { i -> orders += appointed.toMutableMap().apply { put("id", "w$i") } }
        // The server refuses in the app's error shape, or the device has no network.
        var failure: String? = null
        // The failure variable decides for each request: null passes the request on, "offline"
        // throws UnknownHostException, and any other text becomes a 503 response with that text as
        // its JSON body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            when (failure) {
                null -> chain.proceed(chain.request())
                "offline" -> throw java.net.UnknownHostException("no network")
                else -> Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("Unavailable")
                    .body(failure!!.toResponseBody("application/json".toMediaType())).build()
            }
        }.build()
        val viewModel = viewModel(client)
        waitFor { viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED }
        suspend fun shownOnNextScroll(): ErrorEvent {
            // UNDISPATCHED starts collecting events before loadNextPage runs, so the event that
            // load raises is the one first() returns.
            val shown = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
            viewModel.loadNextPage().join()
            return withTimeout(10_000) { shown.await() }
        }

        failure = """{"error":{"title":"Заказы недоступны","detail":"Попробуйте позже","fields":null,"code":503}}"""
        // A 503 whose body has the app's error shape becomes SomeError, carrying the title and
        // detail.
        val refused = shownOnNextScroll() as SomeError
        assertEquals("Заказы недоступны" to "Попробуйте позже", refused.errorEvent.title to refused.errorEvent.message)
        failure = "offline"
        assertEquals(ConnectionFailed, shownOnNextScroll())
        // Neither failure adds or drops anything; the list still holds the first 20.
        assertEquals(20, viewModel.orders.size)

        failure = null
        // The failed page is asked for again, and this time the list reaches 25.
        viewModel.loadNextPage().join()
        waitFor { viewModel.orders.size == 25 }
    }
}
