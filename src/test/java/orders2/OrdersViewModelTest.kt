package orders2

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.errors.SomeError
import com.sun.net.httpserver.HttpServer
import app.orders.OrdersController
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import network.RetrofitCreator
import order.badge.OrderBadgeMapper
import order.badge.OrderDetailsMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orders.OrdersTestRepositories
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import ui.order.OrderItem
import java.net.InetAddress
import java.net.InetSocketAddress

/** The orders tab: the open orders by category from the server, each category paged through before the next one. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OrdersViewModelTest {
    private val server = WalletServer().start()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /** As SwitchingProvider2 (case 18) builds it, its executor over the server stand-in; the screen's first look starts it. */
    private fun viewModel(start: Boolean = true): OrdersViewModel {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val component = app.generatedComponent() as AppComponent
        return OrdersViewModel(
            OrdersTestRepositories.finance(app), component.newOrdersRepository(),
            OrdersController(OrderDetailsMapper(OrderBadgeMapper())), AppComponent.newMapsService(component),
        ).also { if (start) it.container.stateFlow }
    }

    private fun OrdersViewModel.shownIds() = container.stateFlow.value.items.filterIsInstance<OrderItem>().map { it.id }

    private suspend fun waitFor(done: () -> Boolean) =
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (!done()) delay(10) } }

    @Test
    fun aCategoryIsPagedThroughBeforeTheNextOneShows() = runBlocking {
        // 60 suitable orders (two pages of 50) and one other, beside the seeded order that needs action.
        val orders = server.store.list("orders")
        val open = orders.first { it["id"] == "501" }
        repeat(58) { i -> orders += open.toMutableMap().apply { put("id", "s$i") } }
        orders += open.toMutableMap().apply { put("id", "o1"); put("category", "other") }

        val viewModel = viewModel()
        waitFor { viewModel.shownIds().isNotEmpty() && !viewModel.container.stateFlow.value.isRefreshing }
        // The order that needs action, then the first page of the suitable ones.
        assertEquals(51, viewModel.shownIds().size)
        assertEquals("503", viewModel.shownIds().first())

        // The end of the list: the suitable orders' last page, then the other category in the same call.
        viewModel.onLoadMore().join()
        val shown = viewModel.shownIds()
        assertEquals(62, shown.size)
        // The suitable orders in the server's order, the second page after the first, then the other category.
        assertEquals(listOf("501", "502") + List(58) { "s$it" } + "o1", shown.drop(1))

        // Every category is exhausted: nothing more is asked for.
        viewModel.onLoadMore().join()
        assertEquals(shown, viewModel.shownIds())
    }

    @Test
    fun aPullToRefreshShowsTheOrdersTheServerHasNow() = runBlocking {
        val viewModel = viewModel()
        waitFor { viewModel.shownIds().size == 3 }
        // Meanwhile another suitable order was opened on the server.
        synchronized(server.store) {
            val orders = server.store.list("orders")
            orders += orders.first { it["id"] == "501" }.toMutableMap().apply { put("id", "504") }
        }

        viewModel.onRefresh().join()

        assertEquals(listOf("503", "501", "502", "504"), viewModel.shownIds())
        assertFalse(viewModel.container.stateFlow.value.isRefreshing)
    }

    @Test
    fun aServerErrorIsShownUnderItsOwnTitle() = runBlocking {
        // A server that can't give the board: it answers with an error, its title and its detail.
        val body = """{"error":{"title":"Заказы недоступны","detail":"Попробуйте позже","fields":null,"code":503}}""".toByteArray()
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange -> exchange.sendResponseHeaders(503, body.size.toLong()); exchange.responseBody.use { it.write(body) } }
            start()
        }
        RetrofitCreator.serverUrl = "http://127.0.0.1:${failing.address.port}/"
        try {
            val viewModel = viewModel(start = false)
            val shown = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.filterIsInstance<SomeError>().first() }
            viewModel.container.stateFlow

            val error = withTimeout(20_000) { shown.await() }.errorEvent
            assertEquals("Заказы недоступны" to "Попробуйте позже", error.title to error.message)
        } finally {
            RetrofitCreator.serverUrl = null
            failing.stop(0)
        }
    }
}
