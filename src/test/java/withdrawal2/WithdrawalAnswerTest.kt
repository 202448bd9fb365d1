/*
 * Opens the withdrawal view model on the repositories built by the app's generated component. It
 * swaps in a plain Retrofit API and a tracker that records events into a list, and talks to a
 * local stub wallet server. After the screen's conditions and notice arrive, the tests check the
 * notice row, the analytics for an accepted and a refused withdrawal, a preview refused by the
 * server, and what a lost connection shows. Network calls finish on OkHttp's own threads, so
 * waitFor idles the main looper and sleeps in turns until a condition holds.
 */
package withdrawal2

import analytics2.Event
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.items.InfoMessageWarningItem
import app.requisites.model.RequisiteDetailsModel
import app.requisites.model.RequisiteModel
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import java.math.BigDecimal
import network.RetrofitCreator
import okhttp3.OkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.orbitmvi.orbit.syntax.simple.intent
import requisites.RequisiteRepository
import ru.zalsavel.app.WalletApp
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import stubs.server.WalletServer
import withdrawalanalytics.WithdrawalTracker
import withdrawalapi.WithdrawalApi
import java.time.Duration

/** The withdrawal screen on the repositories the app component hands it: the server's notice, and each answer to a withdrawal in analytics. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WithdrawalAnswerTest {

    /**
     * Started for each test; tearDown closes it after the view model's scope is cancelled.
     */
    private val server = WalletServer().start()
    /**
     * Every event handed to the tracker, in order.
     */
    private val events = mutableListOf<Event>()
    private lateinit var viewModel: WithdrawalViewModel

    init {
        // An unconfined Main runs view model work at once, up to its first suspension; it is set
        // before any view model exists.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() {
        // The scope is cancelled first, so collectors launched on it stop before Main is reset and
        // the server closes.
        viewModel.viewModelScope.cancel()
        Dispatchers.resetMain()
        server.close()
    }

    /** The view model as the screen's injection (HiltFragmentBase) builds it, its analytics recorded; started. */
    private fun open() {
        val component = ApplicationProvider.getApplicationContext<WalletApp>().generatedComponent() as AppComponent
        // The component's own repository is checked to come with a tracker and a Retrofit proxy
        // API before both are replaced.
        val repository = AppComponent.provideWithdrawalRepository(component)
        assertNotNull(repository.tracker)
        assertTrue(Proxy.isProxyClass(repository.api.javaClass))
        // The app's HTTP client reports to Crashlytics, which isn't started under Robolectric: the same API through a plain one.
        repository.api = RetrofitCreator.create(OkHttpClient(), component.jsonConverterProvider.get() as Moshi, "https://wallet-api.example/")
            .create(WithdrawalApi::class.java)
        // Each event goes into events; the second function answers null for every call.
        repository.tracker = WithdrawalTracker({ event -> events += event as Event }, { _, _, _, _ -> null })
        // The requisites repository comes from the app's own store provider.
        val requisites = (component.requisitesStoreProvider.get() as RequisiteRepository).repository
        // Balance 15400.50 with no balance id.
        viewModel = WithdrawalViewModel(WithdrawalSourceModel("Основной", BigDecimal("15400.50"), null), repository, requisites)
        // Reading the state starts the container, which begins loading the conditions and the
        // notice.
        viewModel.container.stateFlow.value
        // Both arrive from the server, so open blocks until they are set.
        waitFor { viewModel.condition != null && viewModel.notice != null }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 20 s of wall time; the assertion after the loop fails the test if the condition
        // still does not hold.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each turn runs the main-looper tasks posted so far, then gives the network threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theServersNoticeIsShownUnderTheForm() {
        open()
        // Exactly one warning row, carrying the server's notice text.
        assertEquals(
            listOf(InfoMessageWarningItem(ofString("Выплаты приходят в течение суток"))),
            viewModel.container.stateFlow.value.items.filterIsInstance<InfoMessageWarningItem>(),
        )
    }

    @Test
    fun aWithdrawalAndARefusedOneGoToAnalytics() {
        open()
        val effects = mutableListOf<WithdrawalNavigation>()
        // Collected on viewModelScope, so tearDown's cancel ends the collection.
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        viewModel.requisite = RequisiteModel(501, "ПАО Сбербанк", "Зарплатная карта", RequisiteType.BANK_ACCOUNT, true, null,
            RequisiteDetailsModel(null, null, null, null, null, null, null, null), true)
        // 1000 is within the server's per-request maximum of 50000.
        viewModel.amount = Amount(BigDecimal("1000"), "1000")
        viewModel.onWithdrawalClick()
        waitFor { events.size == 1 }
        assertEquals("withdrawal.withdraw.succeeded", events[0].name)
        // The event carries the requisite type in lower case and the amount as a double, along
        // with the tracker's project and version fields.
        assertEquals(
            mapOf("__project" to "zalsavel.feature.withdrawal", "requisiteType" to "bank_account", "amount" to 1000.0,
                "__version" to 2, "__codegen_version" to "0.0.1"),
            events[0].params,
        )

        // Above the maximum per request: the server refuses, and the refusal is sent with the text the screen shows.
        viewModel.amount = Amount(BigDecimal("60000"), "60000")
        // The server refuses 60000, so a second event, the failure, is sent.
        viewModel.onWithdrawalClick()
        waitFor { events.size == 2 }
        assertEquals("withdrawal.withdraw.failed", events[1].name)
        assertEquals("Not more than 50000", events[1].params["error"])
        // The failure screen tells the server's words.
        waitFor { effects.size == 2 }
        assertEquals(ofString("Not more than 50000"), (effects[1] as NavigatedToInfoMessage).infoMessage.messageSubtitle)
    }

    @Test
    fun aPreviewTheServerRefusesShowsItsWordsUnderTheAmount() {
        open()
        // The balance holds less on the server than the screen was opened with: only the server can refuse.
        server.store.find("balances", 1)!!["value"] = "1000.00"
        viewModel.requisite = RequisiteModel(501, "ПАО Сбербанк", "Зарплатная карта", RequisiteType.BANK_ACCOUNT, true, null,
            RequisiteDetailsModel(null, null, null, null, null, null, null, null), true)
        // The amount as the field hands it on once typing stops (the 300 ms pause runs on the test's own clock).
        viewModel.intent { viewModel.collectInput(this, Amount(BigDecimal("5000"), "5000")) }
        waitFor { viewModel.amountError != null }
        // The server's message is shown as it came.
        assertEquals("Not enough money on the balance", viewModel.amountError)
    }

    @Test
    fun withoutANetworkTheAmountAndTheWithdrawalSayOnlyThatTheConnectionIsLost() {
        open()
        val component = ApplicationProvider.getApplicationContext<WalletApp>().generatedComponent() as AppComponent
        // Every request fails with ConnectException before any network work.
        val offline = OkHttpClient.Builder().addInterceptor { throw java.net.ConnectException("Failed to connect") }.build()
        // The view model's own repository gets the failing API; the conditions already loaded
        // stay.
        viewModel.agreementRepository.api = RetrofitCreator.create(offline, component.jsonConverterProvider.get() as Moshi, "https://wallet-api.example/")
            .create(WithdrawalApi::class.java)
        val errors = mutableListOf<app.errors.ErrorEvent>()
        val effects = mutableListOf<WithdrawalNavigation>()
        // Error events come through the base view model's events flow.
        viewModel.viewModelScope.launch { (viewModel as app.base.BaseViewModel).events.collect { errors += it } }
        viewModel.viewModelScope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        viewModel.requisite = RequisiteModel(501, "ПАО Сбербанк", "Зарплатная карта", RequisiteType.BANK_ACCOUNT, true, null,
            RequisiteDetailsModel(null, null, null, null, null, null, null, null), true)

        // The amount's preview: the connection message, no exception text under the field.
        viewModel.intent { viewModel.collectInput(this, Amount(BigDecimal("1000"), "1000")) }
        waitFor { errors.size == 1 }
        // The connection failure becomes one ConnectionFailed event, and the field gets no error
        // text.
        assertEquals(listOf(app.errors.ConnectionFailed), errors)
        assertEquals(null, viewModel.amountError)

        // The withdrawal: the same message, no failure screen, and the form no longer loading.
        viewModel.amount = Amount(BigDecimal("1000"), "1000")
        viewModel.onWithdrawalClick()
        waitFor { errors.size == 2 }
        assertEquals(app.errors.ConnectionFailed, errors[1])
        // On failure the assertion message shows the effects that were emitted.
        assertTrue(effects.toString(), effects.isEmpty())
        waitFor { !viewModel.container.stateFlow.value.isLoading }
        // Nothing reached the server, so no analytics event is sent.
        assertTrue(events.isEmpty())
    }
}
