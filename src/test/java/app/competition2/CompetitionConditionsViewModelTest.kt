/*
 * Drives CompetitionConditionsViewModel against the stub server after registering for spring-cup,
 * and records the name of each sent analytics event. The test waits for the conditions to load,
 * then presses back and expects NavigatedBack, with an opening event and a close-tap event sent in
 * that order. This view model exposes its container as state, not bridge.
 */
package app.competition2

import android.app.Application
import app.competition3.ContainerEventChannel
import app.competition5.ResultHolder
import app.deeplink.DeepLinkHandler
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
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.CompetitionRetrofitHolder
import results.ResultSource
import stubs.server.WalletServer
import work.upstarts.moshiparser.EJBlockAdapter

/** The conditions of a running competition: tracked and shown on open; Back is tracked and leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionConditionsViewModelTest {

    private val server = WalletServer().start()
    private val moshi = Moshi.Builder().add(EJBlockAdapter(Moshi.Builder().build())).build()
    private val repository = AgreementRepository(
        CompetitionRetrofitHolder(
            RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(CompetitionApi::class.java),
        ),
    )
    /**
     * Each sent event's name in send order; the callbacks build every event as just its name.
     */
    private val taps = mutableListOf<Any?>()
    private val analytics = ResultHolder(ResultSource({ name, _ -> name }, { _, _, _ -> }, { taps.add(it); Unit }))

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        // Registration runs to completion before the view model loads the conditions.
        runBlocking { repository.acceptRegistration("spring-cup") }
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theConditionsAreShownAndBackLeaves() = runBlocking {
        val viewModel = CompetitionConditionsViewModel("spring-cup", repository, ContainerEventChannel(), analytics, DeepLinkHandler())
        val shown = withTimeout(10_000) { viewModel.state.stateFlow.first { it.conditions != null } }

        val back = async(start = CoroutineStart.UNDISPATCHED) { viewModel.state.sideEffectFlow.first() }
        viewModel.onBackPressed()

        // NavigatedBack is compared by identity, so it must be a single object.
        assertSame(NavigatedBack, withTimeout(10_000) { back.await() })
        assertEquals("Условия кубка", shown.conditions!!.title)
        // The opening is tracked on load and the close tap on back, so exactly these two names, in
        // this order.
        assertEquals(listOf<Any?>("conditions.opened", "conditions.close.tap"), taps)
    }
}
