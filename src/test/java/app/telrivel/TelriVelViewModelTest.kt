/*
 * Tests TelriVelViewModel with its terms repository fed either by WalletServer, whose stored
 * terms_of_use list reaches the view model through Retrofit, or by an API that always throws
 * UnknownHostException. Main is set to Dispatchers.Unconfined before each test. Each test waits on
 * the bridge's state flow until it reports LOADED, under a timeout, so a stuck load fails instead
 * of hanging. Side effects and error events are collected before the actions that cause them.
 */
package app.telrivel

import app.errors.ConnectionFailed
import app.errors.ErrorEvent
import app.termsdata.TermsRepositoryImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.RetrofitCreator
import obrario.WithdrawalApi
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Response
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_terms_impl.terms.data.model.AllTermsResp
import ru.zalsavel.feature_terms_impl.terms.data.model.TelriVelResp
import stubs.server.WalletServer
import wallet.terms.WalletTermsApi
import java.net.UnknownHostException
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in terms screen: its documents from the wallet server, a tapped one opened, a failed load. */
// Robolectric's runner: Dispatchers.Main (set here) loads Android's main dispatcher, which needs Android's classes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelriVelViewModelTest {
    /**
     * Started for each test instance and closed in tearDown.
     */
    private val server = WalletServer().start()

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // The server is closed first, then Main is restored.
        server.close()
        Dispatchers.resetMain()
    }

    private fun loaded(viewModel: TelriVelViewModel) = runBlocking {
        withTimeout(5_000) {
            // Returns the first state whose loadingState is LOADED; withTimeout fails the test
            // after 5 s.
            viewModel.getBridge().stateFlow.first { (it as TelriVelState).loadingState == LoadingState.LOADED } as TelriVelState
        }
    }

    @Test
    fun documentsLoadAndATappedOneOpensInTheBrowser() = runBlocking<Unit> {
        val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/").create(WalletTermsApi::class.java)
        // Built with the repository over the API above, so the documents come from the server's
        // store.
        val viewModel = TelriVelViewModel(TermsRepositoryImpl(api), WithdrawalApi())

        val state = loaded(viewModel)
        val terms = state.items.map { it as TermsModel }
        // The server's two documents, in the server's order.
        assertEquals(listOf("https://wallet.example/docs/terms", "https://wallet.example/docs/privacy"), terms.map { it.url })

        // Started before the taps so that the navigation effect is not lost.
        val opened = async { viewModel.getBridge().sideEffectFlow.first() }
        // A document without an address opens nothing; the next tap opens its document.
        viewModel.onTermClick(TermsModel("Без адреса", "  ", null))
        // Had the blank-address tap emitted an effect, opened would hold that one and the
        // assertion below would fail.
        viewModel.onTermClick(terms[1])
        assertEquals(NavigatedToBrowser("https://wallet.example/docs/privacy"), withTimeout(5_000) { opened.await() })

        // A pull to refresh reads the documents again.
        server.store.list("terms_of_use").removeAt(1)
        // With the second stored document removed, the refreshed list must have one item.
        viewModel.onRefreshCall()
        // Allows up to 20 s for a LOADED state with one item.
        withTimeout(20_000) { viewModel.getBridge().stateFlow.first { (it as TelriVelState).loadingState == LoadingState.LOADED && it.items.size == 1 } }
    }

    @Test
    fun aFailedLoadShowsNoDocumentsAndSaysTheConnectionFailed() = runBlocking {
        val offline = object : WalletTermsApi {
            override suspend fun getTelriVel(): TelriVelResp = throw UnknownHostException("wallet-api.example")
            override suspend fun getAllTerms(): Data<AllTermsResp> = throw UnknownHostException("wallet-api.example")
            override suspend fun getAgentDocument(agentId: Long): Response<ResponseBody> = throw UnknownHostException("wallet-api.example")
        }
        val viewModel = TelriVelViewModel(TermsRepositoryImpl(offline), WithdrawalApi())
        val events = mutableListOf<ErrorEvent>()
        // Started on Unconfined so it is subscribed before the view model emits; it is cancelled
        // once loading ends.
        val collecting = async(Dispatchers.Unconfined) { viewModel.events.collect { events += it } }

        val state = loaded(viewModel)
        collecting.cancel()
        assertTrue(state.items.isEmpty())
        // The failed load emits exactly one ConnectionFailed.
        assertEquals(listOf<ErrorEvent>(ConnectionFailed), events)
    }
}
