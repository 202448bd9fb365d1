/*
 * Tests ReferralsLinesViewModel loading the programme's lines through ReferralApi from
 * WalletServer. With the server up, each LineItem's line number and bonus amount are read. With
 * the server closed, a ConnectionFailed event and a state with no lines and no loading are
 * expected.
 */
package app.referrals4

import android.app.Application
import api.ReferralApi
import app.errors.ConnectionFailed
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import lineitem.LineItem
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core.data.api.BigDecimalAdapter
import stubs.server.WalletServer
import work.upstarts.moshiparser.EJBlockAdapter

/** The referral lines screen lists the programme's lines on opening. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralsLinesViewModelTest {

    private val server = WalletServer().start()
    private val api = RetrofitCreator.create(
        OkHttpClient(),
        Moshi.Builder().add(BigDecimalAdapter).add(EJBlockAdapter(Moshi.Builder().build())).build(),
        "https://wallet-api.example/",
    ).create(ReferralApi::class.java)

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theLinesAreLoadedOnOpening() = runBlocking {
        val viewModel = ReferralsLinesViewModel(AgreementRepository(api))

        val state = withTimeout(10_000) {
            // Waits for a state that has lines and has finished loading.
            viewModel.container.stateFlow.first { (it as ReferralsLinesState).lines.isNotEmpty() && !it.isLoading }
        } as ReferralsLinesState

        val lines = state.lines.map { it as LineItem }
        assertEquals(listOf(1, 2), lines.map { it.line })
        // BigDecimal equality also compares scale, so the parsed bonuses must carry two decimals,
        // as 1000.00 and 300.00.
        assertEquals(listOf(BigDecimal("1000.00"), BigDecimal("300.00")), lines.map { it.bonus.amount })
        assertFalse(state.isLoading)
    }

    @Test
    fun withNoConnectionTheScreenSaysSoAndItsProgressGoes() = runBlocking {
        // The URL is saved before close and put back after, so the client still targets the closed
        // server's address and its call fails to connect.
        val url = RetrofitCreator.serverUrl
        server.close()
        RetrofitCreator.serverUrl = url
        val viewModel = ReferralsLinesViewModel(AgreementRepository(api))
        // UNDISPATCHED starts collecting right away, so the error event can't be emitted before
        // anyone listens.
        val error = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        // The screen's first look at the state starts the load.
        viewModel.container.stateFlow.value

        // The failed connection arrives as the ConnectionFailed event.
        assertEquals(ConnectionFailed, withTimeout(10_000) { error.await() })
        val state = withTimeout(10_000) { viewModel.container.stateFlow.first { !(it as ReferralsLinesState).isLoading } } as ReferralsLinesState
        // The failed load leaves the list empty.
        assertEquals(emptyList<Any?>(), state.lines)
    }
}
