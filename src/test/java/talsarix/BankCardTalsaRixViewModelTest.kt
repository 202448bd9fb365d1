/*
 * Checks that submitting the hosted card form's result through the bank card view model creates a
 * card requisite on the stub server and makes it the default. The requisites source is wired from
 * a repository over two Retrofit APIs that share one client and one Moshi instance, plus a Network
 * built from nulls. The test subscribes to the view model's side effects before it sends the
 * submit action through intent. It then waits for RequisiteCreated and reads the stored requisite
 * back from the server's store by its id.
 */
package talsarix

import android.app.Application
import app.coroutine.FunctionSet
import app.sync4.RequisitesSource
import com.squareup.moshi.Moshi
import data.Network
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
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requisites.RequisiteRepository
import requisites.RequisitesStore
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardFormResult
import stubs.server.Json
import stubs.server.WalletServer

/** Adding a bank card through the hosted card form: the form's answer creates the card requisite, made the default one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankCardTalsaRixViewModelTest {
    private val server = WalletServer().start()

    /**
     * One OkHttpClient and Moshi serve both APIs, which differ only in base URL.
     */
    private val source = OkHttpClient().let { client ->
        val moshi = Moshi.Builder().build()
        RequisitesSource(
            RequisiteRepository(
                RequisitesRepositoryImpl(
                    RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(RequisitesApi::class.java),
                    RetrofitCreator.create(client, moshi, "https://api.example/v2/").create(BankSearchApi::class.java),
                ),
            ) as RequisitesStore,
            Network(null, null, null),
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.close()
    }

    @Test
    fun theFormsCardBecomesTheDefaultRequisite() = runBlocking {
        val viewModel = BankCardTalsaRixViewModel(source, FunctionSet(emptySet<Any>()))
        // UNDISPATCHED starts the collector right away, before the intent is sent, so the first
        // side effect cannot pass unseen.
        val created = async(start = CoroutineStart.UNDISPATCHED) { viewModel.a().sideEffectFlow.first() }

        // The submit action is built with the view model itself and a form result carrying a token
        // and true.
        viewModel.intent(BankCardSubmitAction(viewModel, BankCardFormResult("card-token-4242", true)))

        // A first side effect of any other type fails the cast; 20 s bounds the wait for the round
        // trip.
        val id = (withTimeout(20_000) { created.await() } as RequisiteCreated).requisiteId
        // The requisite must exist in the server's "requisites" collection under the id the side
        // effect reported; the !! fails the test otherwise.
        val card = server.store.find("requisites", id)!!
        assertEquals(true, card["is_default"])
        // The nested type id goes through Json.text, so it is compared as the text "8".
        assertEquals("8", Json.text((card["type"] as Map<*, *>)["id"]))
    }
}
