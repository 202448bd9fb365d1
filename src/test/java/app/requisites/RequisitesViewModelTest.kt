/*
 * Tests the requisites list view model against a local wallet server stub, wiring its dependencies
 * by hand from one Retrofit instance. Each test calls viewModel(), which waits until the state
 * reports LOADED. The test then checks the rows and state flags, or drives an intent or a call and
 * polls the state until it changes. It can also check the server store, so a change is proven on
 * both sides. The init block swaps in a test Main dispatcher and tearDown undoes it.
 */
package app.requisites

import account.Session
import abilitiesmapping.AbilitiesMapper
import analytics.RequisitesAnalytics
import app.beltevan.ProfileRepository
import app.competition.ReplenishmentMappersKt
import app.requisites2.RequisiteItem
import app.requisites2.RequisitesUnavailableItem
import app.sync4.RequisitesSource
import app.ticket.cache.CacheRegistry
import app.wallet.network.WalletApi
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import companies.CompanyInteractor
import session.SessionHolder
import data.CompanyPrefs
import data.Network
import data.RequestHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profileapi.ProfileApi
import repository.RemoteRepository
import requisites.RequisiteRepository
import requisites.RequisitesStore
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import rncache.RnCache
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import stubs.server.WalletServer
import taxi.protaxi.R

/** The requisites list against the wallet server (seed: 501 available and default, 502 not available). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequisitesViewModelTest {

    /**
     * The same dispatcher is installed as Main and passed to runTest, so the test body and the
     * view model's Main coroutines share one scheduler. Being unconfined, it runs launched
     * coroutines at once, up to their first suspension.
     */
    private val main = UnconfinedTestDispatcher()
    /**
     * JUnit 4 makes a new instance for each test method, so every test starts its own server and
     * closes it in tearDown.
     */
    private val server = WalletServer().start()

    init {
        Dispatchers.setMain(main)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /** As the DI builds it: the requisites source over the kept list, and the company interactor. */
    private suspend fun viewModel(): RequisitesViewModel {
        // Every API client below comes from this one Retrofit instance, so they share the HTTP
        // client, the Moshi converter and the base address.
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
        val requisites = RequisiteRepository(
            RequisitesRepositoryImpl(retrofit.create(RequisitesApi::class.java), retrofit.create(BankSearchApi::class.java)),
        )
        val profiles = ProfileRepository(
            retrofit.create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        val companies = CompanyInteractor(
            RequestHolder(retrofit.create(WalletApi::class.java), CompanyPrefs(RuntimeEnvironment.getApplication())),
            requisites,
            profiles,
            SessionHolder(Session({}, { _, _, _, _ -> })),
            RemoteRepository(null, null, null, RnCache()),
        )
        // The same RequisiteRepository instance reaches both the companies interactor and the
        // source. The cast to RequisitesStore throws ClassCastException unless the repository
        // implements that type.
        val viewModel = RequisitesViewModel(
            RequisitesSource(requisites as RequisitesStore, Network(null, null, null)),
            companies,
            RequisitesAnalytics(ReplenishmentMappersKt()),
            ReplenishmentMappersKt(),
        )
        // Reading stateFlow touches the Orbit container, which starts it and so the first load.
        // waitFor then polls the state that load produces.
        viewModel.container.stateFlow
        // If LOADED never comes, withTimeout throws after 20 seconds and the test fails instead of
        // hanging.
        waitFor { viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED }
        return viewModel
    }

    /**
     * The loop runs on Dispatchers.Default, so delay and the 20_000 ms timeout use real time and
     * not runTest's virtual clock, under which delay would skip ahead without giving background
     * work a chance to run.
     */
    private suspend fun waitFor(done: () -> Boolean) =
        withContext(Dispatchers.Default) { withTimeout(20_000) { while (!done()) delay(10) } }

    /**
     * Reads the current snapshot only; callers wait with waitFor before relying on it.
     */
    private fun RequisitesViewModel.rows() = container.stateFlow.value.items

    /**
     * Throws ClassCastException unless the title is a StringRes; it is used only on the renamed
     * row.
     */
    private fun RequisiteItem.name() = (title as StringResource.StringRes).value

    @Test
    fun theListShowsTheAvailableRequisitesThenANoteAndTheUnavailableOnes() = runTest(main) {
        val viewModel = viewModel()

        val rows = viewModel.rows()
        // With the seed, 501 is available and 502 is not, giving three rows: 501, the note, then
        // 502.
        assertEquals(3, rows.size)
        assertEquals(501L, (rows[0] as RequisiteItem).id)
        assertEquals(R.string.requisites_unavailable_taxi, ((rows[1] as RequisitesUnavailableItem).title as StringResource.IntResource).resId)
        assertEquals(502L, (rows[2] as RequisiteItem).id)
        val state = viewModel.container.stateFlow.value
        assertTrue(state.shouldShowCreateFab)
        assertFalse(state.shouldShowNoItemsHint)
        // 501 is seeded as the default requisite, so this is true.
        assertEquals(true, viewModel.isDefaultRequisite)
    }

    @Test
    fun aConfirmedDeletionRemovesTheRequisiteAndTheListIsLoadedAgain() = runTest(main) {
        val viewModel = viewModel()

        // Builds the handler for requisite 502 and runs it inside the view model's intent, with
        // the intent's syntax as the receiver.
        viewModel.intent { OrbitResultHandler(viewModel, 502)(this) }
        waitFor { viewModel.rows().none { it is RequisiteItem && it.id == 502L } }

        assertEquals(listOf(501L), viewModel.rows().map { (it as RequisiteItem).id })
        // Checking the server store as well as the rows shows the deletion reached the server and
        // not only the screen's state.
        assertEquals(listOf(501L), server.store.list("requisites").map { (it["id"] as Number).toLong() })
    }

    @Test
    fun aRenamedRequisiteKeepsItsNewNameWhenTheListIsShownAgain() = runTest(main) {
        val viewModel = viewModel()

        viewModel.onRequisiteRenamed(501, "Основная карта")
        // The rename is asynchronous, so the test polls until the first row's title carries the
        // new name.
        waitFor { (viewModel.rows().first() as RequisiteItem).name() == "Основная карта" }

        // Coming back to the screen answers from the kept list, which holds the server's renamed copy.
        viewModel.refreshRequisites()
        waitFor { viewModel.container.stateFlow.value.loadingState == LoadingState.LOADED }
        assertEquals("Основная карта", (viewModel.rows().first() as RequisiteItem).name())
    }
}
