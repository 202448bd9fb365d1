/*
 * Runs the schedule view model against an in-process WalletServer through the same repository
 * chain the app uses, then checks what it shows, saves and emits. Each test waits until the state
 * has items and is no longer loading, which is the sign that the saved choice has been read. It
 * then clicks, and catches the next side effect or event with an undispatched async that
 * subscribes before the click. The server's store both seeds what is shown and records what was
 * saved, so the assertions read it directly.
 */
package app.hilt

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutine.steps.OrdersRepository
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
import java.time.LocalDate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import app.errors.SomeError
import mapper.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import orders.network.OrdersApi
import ordersschedule.NavigatedBackWithRefreshRequest
import org.junit.After
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import stubs.server.WalletServer

/** My schedule: the saved choice is ticked on open, and a changed choice is saved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersScheduleViewStateTest {
    /**
     * The server starts as the instance is built, and JUnit 4 builds one instance per test, so
     * each test gets its own freshly seeded store that it can change; tearDown closes it.
     */
    private val server = WalletServer().start()

    // As AppComponent.newFinanceRepository builds it.
    private val repository = AgreementRepository(
        OrdersRepository(
            ApplicationProvider.getApplicationContext(),
            RetrofitCreator.create(OkHttpClient(), Moshi.Builder().add(BigDecimalAdapter).build(), "https://api.backend.example/")
                .create(OrdersApi::class.java),
            OrderMapper(
                OrderAddressHolder(OrderAddressMapper()),
                OrdersController(CurrencyHolder(OrderCurrencyMapper())),
                ContractorHolder(OrderBidMapper()),
            ),
            ContractorSettingsMapper(ServiceTypeMapper(), OrdersController(5)),
            InfoMapper(),
        ),
    )

    /**
     * With an unconfined main dispatcher, work the view model starts on Main runs at once in the
     * caller until its first suspension; a plain JVM run has no main dispatcher of its own.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // Main is reset so the next test class starts without this dispatcher.
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theSavedChoiceIsTickedAndAChangedOneIsSaved() = runBlocking {
        val viewModel = OrdersScheduleViewState(repository, MonthNameFormatter())
        // Ten seconds bounds the wait, so a server that never answers fails the test instead of
        // hanging it.
        withTimeout(10_000) { viewModel.container.stateFlow.first { it.items.isNotEmpty() && !it.isLoading } }
        // toList copies the ticked sets before any click, so the later clicks leave this snapshot
        // as the opening state.
        val ticked = viewModel.selectedProfessions.selectedItems.toList() to viewModel.selectedDates.selectedItems.toList()

        // Every profession at once, one more day, and the medical book.
        viewModel.onActionClick(OrdersScheduleActionType.PROFESSION)
        // This day is added next to the one already saved.
        viewModel.onDateClick(LocalDate.of(2027, 1, 11))
        viewModel.onMedicalBookClick()
        // UNDISPATCHED subscribes to the side-effect flow before onApplyClick runs, so the effect
        // that apply emits cannot slip past before collection starts.
        val saved = async(start = CoroutineStart.UNDISPATCHED) { viewModel.container.sideEffectFlow.first() }
        viewModel.onApplyClick()

        assertSame(NavigatedBackWithRefreshRequest, withTimeout(10_000) { saved.await() })
        // On opening, only the saved profession and the single saved day were ticked.
        assertEquals(listOf("loader") to listOf(LocalDate.of(2027, 1, 10)), ticked)
        @Suppress("UNCHECKED_CAST")
        val choice = (server.store.obj("contractor_settings")["choice"] as Map<String, Any?>)
        // Choosing every profession saves both offered ones, and dates go out as ISO strings, the
        // old day first and then the added one.
        assertEquals(listOf("loader", "driver"), choice["professions"])
        assertEquals(listOf("2027-01-10", "2027-01-11"), choice["schedule_dates"])
        assertEquals(true, choice["has_medical_book"])
    }

    @Test
    fun applyWithoutAnAddressOrAProfessionSaysWhatIsMissingAndSavesNothing() = runBlocking {
        // The address is cleared before the view model exists, so it loads a choice that has none.
        @Suppress("UNCHECKED_CAST")
        val choice = server.store.obj("contractor_settings")["choice"] as MutableMap<String, Any?>
        choice["address"] = null
        val viewModel = OrdersScheduleViewState(repository, MonthNameFormatter())
        withTimeout(10_000) { viewModel.container.stateFlow.first { it.items.isNotEmpty() && !it.isLoading } }

        val noAddress = async(start = CoroutineStart.UNDISPATCHED) { viewModel.container.sideEffectFlow.first() }
        viewModel.onApplyClick()
        // The address is checked before the professions, because a profession is still ticked
        // here.
        assertSame(ShownAddressNotSelectedDialog, withTimeout(10_000) { noAddress.await() })

        // The only ticked profession is unticked: that is told first.
        viewModel.onProfessionClick("loader")
        val noProfession = async(start = CoroutineStart.UNDISPATCHED) { viewModel.container.sideEffectFlow.first() }
        viewModel.onApplyClick()
        assertSame(ShownProfessionNotSelectedDialog, withTimeout(10_000) { noProfession.await() })

        // Neither refused apply reached the server: the stored professions are still the seeded
        // one.
        assertEquals(listOf("loader"), (server.store.obj("contractor_settings")["choice"] as Map<*, *>)["professions"])
    }

    @Test
    fun aRefusedSaveShowsTheServersReasonAsItsMessage() = runBlocking {
        val viewModel = OrdersScheduleViewState(repository, MonthNameFormatter())
        withTimeout(10_000) { viewModel.container.stateFlow.first { it.items.isNotEmpty() && !it.isLoading } }
        // Meanwhile the server stopped offering the ticked profession: it refuses the choice (a detail, no title).
        @Suppress("UNCHECKED_CAST")
        (server.store.obj("contractor_settings")["professions"] as MutableList<Any?>).removeAt(0)

        // Errors come on the events flow rather than as side effects; filterIsInstance skips any
        // other event until a SomeError appears.
        val shown = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.filterIsInstance<SomeError>().first() }
        viewModel.onApplyClick()

        val error = withTimeout(10_000) { shown.await() }.errorEvent
        // The refusal carries only a detail, so the error's message is that detail and its title
        // is left blank.
        assertEquals("" to "Unknown profession", error.title to error.message)
    }
}
