/*
 * Tests the competition registration view model against a locally started WalletServer, reached
 * through an OkHttp interceptor that can hold register requests. A test waits for the stage to
 * appear in the bridge's state, starts collecting effects or events before calling register, and
 * uses a latch to keep the request open long enough to see isRegistering set. The successful path
 * ends in a RegisteredInCompetition effect and a recorded tap; refusal and lost connection arrive
 * on the separate events flow. Each wait is capped at twenty seconds so a missed emission fails
 * the test instead of hanging it.
 */
package competition.viewmodel

import android.app.Application
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import app.deeplink.DeepLinkHandler
import app.errors.ConnectionFailed
import app.errors.SomeError
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import competition.CompetitionApi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import network.RetrofitCreator
import org.junit.Assert.assertFalse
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

/** The registration screen: the registration stage is shown on open, and Register registers and hands on the welcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionRegistrationViewModelTest {

    /**
     * Created per test instance and closed in tearDown.
     */
    private val server = WalletServer().start()
    private val moshi = Moshi.Builder().add(EJBlockAdapter(Moshi.Builder().build())).build()
    /**
     * The interceptor runs on OkHttp's thread, so it can block a register request without blocking
     * the test's coroutine.
     */
    private val repository = AgreementRepository(
        CompetitionRetrofitHolder(
            RetrofitCreator.create(
                OkHttpClient.Builder().addInterceptor { chain ->
                    // A held registration is answered only once the test lets it be.
                    if (chain.request().url.encodedPath.endsWith("/register")) heldRegistration?.await(20, TimeUnit.SECONDS)
                    chain.proceed(chain.request())
                }.build(),
                moshi, "https://wallet-api.example/",
            ).create(CompetitionApi::class.java),
        ),
    )
    /**
     * Volatile because the test thread writes it and the OkHttp thread running the interceptor
     * reads it.
     */
    @Volatile
    private var heldRegistration: CountDownLatch? = null
    private val taps = mutableListOf<Any?>()
    /**
     * The third lambda appends whatever it receives to taps, which the first test expects to hold
     * the single registration tap.
     */
    private val analytics = ResultHolder(ResultSource({ name, _ -> name }, { _, _, _ -> }, { taps.add(it); Unit }))

    /**
     * With an unconfined Main, the view model's coroutines start at once in the calling thread.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theStageIsShownAndRegisteringHandsOnTheWelcome() = runBlocking {
        val viewModel = CompetitionRegistrationViewModel(
            "spring-cup", EventChannel(), repository, DeepLinkHandler(), analytics, ContainerEventChannel(),
        )
        val shown = withTimeout(20_000) {
            viewModel.bridge.stateFlow.first { (it as CompetitionRegistrationState).stage != null }
        } as CompetitionRegistrationState

        // Started undispatched so the collector is subscribed before register runs and cannot miss
        // the effect.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }
        // The latch is set before register, so the request is held and the isRegistering state can
        // be observed.
        val answer = CountDownLatch(1).also { heldRegistration = it }
        viewModel.register()
        // While the server has not answered, the Register button shows its progress.
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { (it as CompetitionRegistrationState).isRegistering } }
        // Releasing the latch lets the held request reach the server and answer.
        answer.countDown()
        val registered = withTimeout(20_000) { effect.await() } as RegisteredInCompetition
        // The Register button is back to normal once the registration is over.
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { !(it as CompetitionRegistrationState).isRegistering } }

        assertEquals("Весенний кубок", shown.stage!!.title)
        assertEquals(RegisteredInCompetition("spring-cup", "Вы участвуете в кубке. Удачи!"), registered)
        assertEquals(listOf<Any?>("registration.accept.tap"), taps)
        // Registering changed the competition's status in the server's store.
        assertEquals("in_progress", server.store.find("competitions", "spring-cup")!!["status"])
    }

    @Test
    fun aRefusedOrUnsentRegistrationIsShownAndTheButtonIsFreedAgain() = runBlocking {
        val viewModel = CompetitionRegistrationViewModel(
            "spring-cup", EventChannel(), repository, DeepLinkHandler(), analytics, ContainerEventChannel(),
        )
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { (it as CompetitionRegistrationState).stage != null } }
        val effects = mutableListOf<Any?>()
        // Collects every effect across both failed attempts so the final check covers them all.
        val watch = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.collect { effects += it } }

        // Registration closed meanwhile: the server's reason is shown.
        server.store.find("competitions", "spring-cup")!!["status"] = "in_progress"
        // Errors come through events, not through the bridge's side effects.
        val refusal = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.register()
        assertEquals("Registration is closed", (withTimeout(20_000) { refusal.await() } as SomeError).errorEvent.message)
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { !(it as CompetitionRegistrationState).isRegistering } }

        // No connection: the app says so.
        val url = RetrofitCreator.serverUrl
        server.close()
        RetrofitCreator.serverUrl = url
        val lost = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.register()
        assertEquals(ConnectionFailed, withTimeout(20_000) { lost.await() })
        withTimeout(20_000) { viewModel.bridge.stateFlow.first { !(it as CompetitionRegistrationState).isRegistering } }
        // Cancelled so runBlocking can return; otherwise the endless collect would keep it
        // waiting.
        watch.cancel()

        // Neither went on to the running competition.
        assertFalse(effects.any { it is RegisteredInCompetition })
    }
}
