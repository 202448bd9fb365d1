/*
 * Drives AwaitingResultsViewModel against the stub server after setUp rewrites the spring-cup
 * record to the awaiting-result status with a message and two tickets. The test waits for the
 * stage to load, then expects Watch tickets to emit NavigatedToTickets with the stored tickets,
 * and OK to post on the shared close channel. Main is swapped for Unconfined and restored, and the
 * server closed, after each test.
 */
package app.competition.results

import android.app.Application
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.CompetitionRetrofitHolder
import results.ResultSource
import stubs.server.WalletServer
import work.upstarts.moshiparser.EJBlockAdapter

/** The screen of a competition that awaits its results: the stage on open, Watch tickets, and OK closing the flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AwaitingResultsViewModelTest {

    private val server = WalletServer().start()
    private val moshi = Moshi.Builder().add(EJBlockAdapter(Moshi.Builder().build())).build()
    private val repository = AgreementRepository(
        CompetitionRetrofitHolder(
            RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(CompetitionApi::class.java),
        ),
    )
    private val close = EventChannel()

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        // The writes go into the record the stub serves, so they are what the view model loads; !!
        // fails setUp if the record is absent.
        server.store.find("competitions", "spring-cup")!!.apply {
            this["status"] = "awaiting_result"
            this["message"] = "Итоги будут в понедельник"
            this["tickets"] = mutableListOf("SC-000001", "SC-000002")
        }
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theStageIsShownThenTicketsAndOkCloses() = runBlocking {
        // Analytics here builds events from their names and drops attributes and sends; tracking
        // is not checked.
        val viewModel = AwaitingResultsViewModel(
            "spring-cup", close, ResultHolder(ResultSource({ name, _ -> name }, { _, _, _ -> }, { })), repository,
            ContainerEventChannel(),
        )
        val state = withTimeout(10_000) {
            viewModel.bridge.stateFlow.first { (it as AwaitingResultsState).stage != null }
        } as AwaitingResultsState

        // Subscribed undispatched before the click so the navigation effect is not missed; the
        // close subscription below follows the same order.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }
        viewModel.onWatchTicketsClick()
        val tickets = withTimeout(10_000) { effect.await() } as NavigatedToTickets
        val closed = async(start = CoroutineStart.UNDISPATCHED) { close.eventFlow.first() }
        viewModel.onOkClick()
        withTimeout(10_000) { closed.await() }

        assertEquals("Итоги будут в понедельник", state.stage.message)
        assertEquals(listOf("SC-000001", "SC-000002"), tickets.tickets)
    }
}
