/*
 * Drives CompetitionFinishedViewModel against the stub server and records analytics events as
 * plain maps. The first test waits for the finished stage to load, then runs the two actions
 * through the Orbit container, expecting NavigatedToTickets and then a post on the close channel,
 * each tracked in that order. The second test opens a competition that is not finished and expects
 * its stage to be handed to the shared ContainerEventChannel while the screen's own stage stays
 * null.
 */
package app.competition.finished

import android.app.Application
import app.competition.ReplenishmentMappersKt
import app.competition.stage.CompetitionStage
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import circuitbreaker.AgreementRepository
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
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.CompetitionRetrofitHolder
import results.ResultSource
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel
import stubs.server.WalletServer
import taxi.protaxi.R
import work.upstarts.moshiparser.EJBlockAdapter

/** The finished-competition screen: its stage is loaded on open; Watch tickets and OK report and move on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionFinishedViewModelTest {

    private val server = WalletServer().start()
    private val moshi = Moshi.Builder().add(EJBlockAdapter(Moshi.Builder().build())).build()
    private val repository = AgreementRepository(
        CompetitionRetrofitHolder(
            RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(CompetitionApi::class.java),
        ),
    )
    /**
     * Every sent event lands here in send order, which the tracking assertions compare against.
     */
    private val events = mutableListOf<MutableMap<String, Any?>>()
    /**
     * Callbacks that create an event map holding its name, put each attribute into it, and on send
     * append it to events.
     */
    private val analytics = ResultHolder(
        ResultSource(
            { name, _ -> mutableMapOf<String, Any?>("name" to name) },
            { event, key, value -> @Suppress("UNCHECKED_CAST") (event as MutableMap<String, Any?>).put(key, value); Unit },
            { event -> @Suppress("UNCHECKED_CAST") events.add(event as MutableMap<String, Any?>); Unit },
        ),
    )
    /**
     * Kept as fields so the tests can subscribe to them before acting.
     */
    private val close = EventChannel()
    private val stageChanges = ContainerEventChannel()

    private fun viewModel(id: String) =
        CompetitionFinishedViewModel(id, close, ReplenishmentMappersKt(), analytics, repository, stageChanges)

    /**
     * The cast to ContainerHost lets the test run intent blocks that call the view model's action
     * functions directly.
     */
    @Suppress("UNCHECKED_CAST")
    private val CompetitionFinishedViewModel.host
        get() = this as ContainerHost<CompetitionFinishedState, NavigatedToTickets>

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun aFinishedStageIsShownAndWatchTicketsThenOkReportAndMoveOn() = runBlocking {
        val viewModel = viewModel("autumn-cup")
        val state = withTimeout(10_000) {
            viewModel.bridge.stateFlow.first { (it as CompetitionFinishedState).stage != null }
        } as CompetitionFinishedState

        val tickets = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }
        // Runs loadFinishedStageAction inside an intent; the collector above was subscribed first,
        // so its NavigatedToTickets is caught.
        viewModel.host.intent { loadFinishedStageAction(viewModel) }
        val navigation = withTimeout(10_000) { tickets.await() } as NavigatedToTickets
        val closed = async(start = CoroutineStart.UNDISPATCHED) { close.eventFlow.first() }
        viewModel.host.intent { processFinishedAction(viewModel) }
        withTimeout(10_000) { closed.await() }

        assertEquals("Осенний кубок", state.stage!!.title)
        // navigation.winners below holds only the winning number that is also among
        // navigation.tickets.
        assertEquals(listOf("AC-000102", "AC-000377"), state.winningTickets)
        assertEquals(R.drawable.ic_competition_finished_winners, state.image)
        assertEquals(listOf("AC-000101", "AC-000102"), navigation.tickets)
        assertEquals(listOf("AC-000102"), navigation.winners)
        // The order of names checks that Watch tickets was tracked before OK; the status attribute
        // is checked on the first event only.
        assertEquals(listOf("results.watch_tickets.tap", "results.ok.tap"), events.map { it["name"] })
        assertEquals("finished", events[0]["status"])
    }

    @Test
    fun aStageThatIsNotFinishedIsHandedToTheContainer() = runBlocking {
        // Subscribed before the view model is built, so a post made while it starts cannot be
        // missed.
        val posted = async(start = CoroutineStart.UNDISPATCHED) { stageChanges.eventFlow.first() }
        val viewModel = viewModel("spring-cup")
        // The value is discarded; the read alone touches the container.
        viewModel.bridge.stateFlow.value

        val stage = withTimeout(10_000) { posted.await() } as CompetitionStage

        assertTrue(stage !is CompetitionFinishedStageModel)
        // The stage stays null, so a stage that is not finished is only handed on, never shown
        // here.
        assertEquals(null, (viewModel.bridge.stateFlow.value as CompetitionFinishedState).stage)
    }
}
