/*
 * Drives CompetitionViewModel against the stub server through a real CompetitionApi, checking the
 * counts shown on open, the exchange of bonuses for tickets, and a pull to refresh. An OkHttp
 * interceptor can hold exchange requests on a latch, so the test can see the in-progress state
 * before the answer lands. Messages arrive on bridge.sideEffectFlow while refusals arrive on the
 * separate events flow, so each test subscribes to the right one before acting. Main is swapped
 * for Unconfined and restored after each test.
 */
package app.competition

import android.app.Application
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import app.errors.SomeError
import circuitbreaker.AgreementRepository
import circuitbreaker.acceptRegistration
import com.squareup.moshi.Moshi
import competition.CompetitionApi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.CompetitionRetrofitHolder
import results.ResultSource
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import stubs.server.WalletServer
import taxi.protaxi.R
import work.upstarts.moshiparser.EJBlockAdapter

/** The running competition's screen: its counts on open, and the exchange of bonuses for tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionViewModelTest {

    private val server = WalletServer().start()
    @Volatile
    private var heldExchange: CountDownLatch? = null
    private val moshi = Moshi.Builder().add(EJBlockAdapter(Moshi.Builder().build())).build()
    private val repository = AgreementRepository(
        CompetitionRetrofitHolder(
            RetrofitCreator.create(
                OkHttpClient.Builder().addInterceptor { chain ->
                    // A held exchange is answered only once the test lets it be.
                    if (chain.request().url.encodedPath.endsWith("/exchange")) heldExchange?.await(20, TimeUnit.SECONDS)
                    // The request goes on unchanged once the latch opens or its 20-second wait
                    // runs out, so a forgotten countDown slows a test but cannot block it forever.
                    chain.proceed(chain.request())
                }.build(),
                moshi, "https://wallet-api.example/",
            ).create(CompetitionApi::class.java),
        ),
    )
    /**
     * Analytics callbacks that build an event from its name alone and drop every attribute and
     * send; tracking is not checked here.
     */
    private val analytics = ResultHolder(ResultSource({ name, _ -> name }, { _, _, _ -> }, { }))

    /**
     * Each call makes a fresh view model for spring-cup; welcome is the optional message expected
     * as the first side effect.
     */
    private fun viewModel(welcome: String?) =
        CompetitionViewModel(welcome, "spring-cup", repository, ContainerEventChannel(), EventChannel(), analytics)

    private fun CompetitionViewModel.state() = bridge.stateFlow.value

    /**
     * setUp blocks on registration so each test starts with spring-cup registered before any view
     * model loads it.
     */
    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        // The spring cup opens for registration; registering starts it with 25 bonuses and no tickets.
        runBlocking { repository.acceptRegistration("spring-cup") }
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theCountsAreShownAndThenTheWelcomeMessage() = runBlocking {
        val viewModel = viewModel("Welcome!")
        // UNDISPATCHED subscribes the collector before the view model can emit, so the welcome
        // message cannot be missed.
        val message = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }

        // stage turns non-null once the load has finished, so the texts checked are the loaded
        // counts, not the initial state.
        val state = withTimeout(20_000) { viewModel.bridge.stateFlow.first { it.stage != null } }

        assertEquals(StringResource.PluralsSource(R.plurals.competition_bonus_count, 25, listOf(25)), state.bonusesText)
        assertEquals(StringResource.PluralsSource(R.plurals.competition_ticket_count, 0, listOf(0)), state.ticketsText)
        assertEquals(ofString("Welcome!"), (withTimeout(20_000) { message.await() } as MessageGiven).text)
    }

    @Test
    fun anExchangeShowsTheServersMessageAndTheNewCountsAndARefusalIsShownAndChangesNothing() = runBlocking {
        val viewModel = viewModel(null)
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { it.stage != null } }

        val message = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }
        // The latch is set just before the click, so the load above went through and only this
        // exchange is held.
        val answer = CountDownLatch(1).also { heldExchange = it }
        viewModel.onExchangeClicked()
        // While the server has not answered, the Exchange button shows its progress.
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { it.isExchanging } }
        // Opening the latch and clearing the field lets this answer and any later exchange pass
        // without waiting.
        answer.countDown()
        heldExchange = null
        val shown = withTimeout(20_000) { message.await() } as MessageGiven
        // Both conditions must hold in one state, so the checks see the settled result: two
        // tickets and the button back to normal.
        val state = withTimeout(20_000) { viewModel.bridge.stateFlow.first { it.stage!!.tickets.size == 2 && !it.isExchanging } }

        // Refusals come on events, not on the side-effect flow, so a separate subscriber opens
        // before the second click.
        val error = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.onExchangeClicked()
        val refusal = withTimeout(20_000) { error.await() } as SomeError
        // Waiting for isExchanging to clear ensures the refused exchange has finished before the
        // counts are compared.
        val afterRefusal = withTimeout(20_000) { viewModel.bridge.stateFlow.first { !it.isExchanging } }

        assertEquals(ofString("Exchanged 20 bonuses for 2 tickets"), shown.text)
        // 25 bonuses minus the 20 exchanged leaves 5; at 10 bonuses per ticket, 20 buys the 2
        // tickets.
        assertEquals(StringResource.PluralsSource(R.plurals.competition_bonus_count, 5, listOf(5)), state.bonusesText)
        assertEquals(StringResource.PluralsSource(R.plurals.competition_ticket_count, 2, listOf(2)), state.ticketsText)
        // The refused exchange (5 bonuses left, 10 needed) is shown as an error and changes nothing.
        assertEquals("Not enough bonuses: 10 are needed for a ticket", refusal.errorEvent.message)
        assertEquals(state.ticketsText, afterRefusal.ticketsText)
        assertEquals(2, afterRefusal.stage!!.tickets.size)
    }

    @Test
    fun aPullShowsTheCountsTheServerHasNow() = runBlocking {
        val viewModel = viewModel(null)
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { it.stage != null } }
        // Changes the stub's stored record directly, so 40 can only appear through a fresh
        // request.
        server.store.find("competitions", "spring-cup")!!["bonuses"] = 40

        viewModel.onRefresh()
        // Needs both the new count and the spinner gone, so the state checked is the one after the
        // refresh finished.
        val state = withTimeout(20_000) { viewModel.bridge.stateFlow.first { it.stage?.bonuses == 40 && !it.isRefreshing } }

        assertEquals(StringResource.PluralsSource(R.plurals.competition_bonus_count, 40, listOf(40)), state.bonusesText)
    }
}
