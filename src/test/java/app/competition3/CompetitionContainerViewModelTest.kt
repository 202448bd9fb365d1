/*
 * Drives CompetitionContainerViewModel against the stub server: on open it loads the competition's
 * stage, tracks the opening and emits the navigation for that stage. A later stage posted on the
 * shared ContainerEventChannel routes it again, an unknown competition ends in an error on events
 * with no navigation and no tracking, and a pull to refresh shows REFRESHING rather than the full
 * loading overlay. Any request can be held on a latch so the in-flight loading state can be seen.
 */
package app.competition3

import android.app.Application
import app.competition5.ResultHolder
import app.errors.SomeError
import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import competition.CompetitionApi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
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
import ru.zalsavel.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import stubs.server.WalletServer
import work.upstarts.moshiparser.EJBlockAdapter

/** Opening a competition: its stage is loaded, the opening tracked, and the screen of that stage opened; a later stage re-routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionContainerViewModelTest {

    private val server = WalletServer().start()
    private val moshi = Moshi.Builder().add(EJBlockAdapter(Moshi.Builder().build())).build()
    @Volatile
    private var heldStage: CountDownLatch? = null
    private val repository = AgreementRepository(
        CompetitionRetrofitHolder(
            RetrofitCreator.create(
                // A held stage load is answered only once the test lets it be.
                OkHttpClient.Builder().addInterceptor { chain -> heldStage?.await(20, TimeUnit.SECONDS); chain.proceed(chain.request()) }.build(),
                moshi, "https://wallet-api.example/",
            ).create(CompetitionApi::class.java),
        ),
    )
    /**
     * Events are maps built from a name, filled with attributes and appended on send, so both name
     * and status can be checked.
     */
    private val events = mutableListOf<MutableMap<String, Any?>>()
    private val analytics = ResultHolder(
        ResultSource(
            { name, _ -> mutableMapOf<String, Any?>("name" to name) },
            { event, key, value -> @Suppress("UNCHECKED_CAST") (event as MutableMap<String, Any?>).put(key, value); Unit },
            { event -> @Suppress("UNCHECKED_CAST") events.add(event as MutableMap<String, Any?>); Unit },
        ),
    )
    private val stageChanges = ContainerEventChannel()

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theStagesScreenOpensAndALaterStageReRoutes() = runBlocking {
        val viewModel = CompetitionContainerViewModel(
            "spring-cup", repository, stageChanges, EventChannel(), analytics, ServiceTypeMapper(),
        )
        // A copy-on-write list lets the collector append while the polling loops read its size.
        val routes = CopyOnWriteArrayList<Any?>()
        val watch = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.collect { routes += it } }
        // Polls every 10 ms until the first route arrives, which means the initial load has
        // finished.
        withTimeout(10_000) { while (routes.isEmpty()) delay(10) }
        // Posting an awaiting-results stage on the shared channel must cause a second navigation,
        // now to the awaiting-results screen.
        stageChanges.postEvent(CompetitionAwaitingResultsStageModel("Весенний кубок", "Скоро итоги", listOf()))
        withTimeout(10_000) { while (routes.size < 2) delay(10) }
        // The collector never ends on its own, so it is cancelled before runBlocking can return.
        watch.cancel()

        assertEquals("spring-cup", (routes[0] as NavigatedToRegistration).competitionId)
        assertEquals("spring-cup", (routes[1] as NavigatedToAwaitingResults).competitionId)
        assertEquals(listOf("competition.opened"), events.map { it["name"] })
        // Only the opening is tracked, carrying the loaded stage's status; the second route adds
        // no event.
        assertEquals("registration", events[0]["status"])
    }

    @Test
    fun aCompetitionTheServerDoesNotKnowShowsItsErrorAndOpensNoScreen() = runBlocking {
        val viewModel = CompetitionContainerViewModel(
            "winter-cup", repository, stageChanges, EventChannel(), analytics, ServiceTypeMapper(),
        )
        // Errors arrive on events, not the side-effect flow; both subscribers start undispatched
        // before the load can finish.
        val error = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        val routes = CopyOnWriteArrayList<Any?>()
        val watch = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.collect { routes += it } }
        val shown = withTimeout(10_000) { error.await() } as SomeError
        // The loading overlay goes away.
        withTimeout(10_000) { viewModel.stateHolder.stateFlow.first { it.loadingState == LoadingState.NONE } }
        watch.cancel()

        assertEquals("No competition winter-cup", shown.errorEvent.message)
        // On failure neither a navigation nor an analytics event is produced.
        assertEquals(emptyList<Any?>(), routes)
        assertEquals(emptyList<Any?>(), events)
    }

    @Test
    fun aPullShowsTheSpinnerNotTheOverlayWhileTheStageLoads() = runBlocking {
        val viewModel = CompetitionContainerViewModel(
            "spring-cup", repository, stageChanges, EventChannel(), analytics, ServiceTypeMapper(),
        )
        // Waits for the first navigation and for loading to clear, so the refresh below starts
        // from a settled state.
        val opened = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }
        withTimeout(20_000) { opened.await() }
        withTimeout(20_000) { viewModel.stateHolder.stateFlow.first { it.loadingState == LoadingState.NONE } }
        // The latch goes in only now, so the initial load was not held and only the refresh
        // request waits.
        val answer = CountDownLatch(1).also { heldStage = it }
        viewModel.onRefresh()
        // While the server has not answered, the pull's spinner runs (REFRESHING), not the full overlay (LOADING).
        val during = withTimeout(20_000) { viewModel.stateHolder.stateFlow.first { it.loadingState != LoadingState.NONE } }
        // Opening the latch and clearing the field lets the held refresh and any later request
        // through.
        answer.countDown()
        heldStage = null
        withTimeout(20_000) { viewModel.stateHolder.stateFlow.first { it.loadingState == LoadingState.NONE } }

        // during is the first state after onRefresh whose loading is not NONE, so a LOADING there
        // fails this check.
        assertEquals(LoadingState.REFRESHING, during.loadingState)
    }
}
