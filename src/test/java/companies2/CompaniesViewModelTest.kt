/*
 * Tests the companies view model against a locally started WalletServer, with the interactor built
 * from real Retrofit services, repositories and a session whose callbacks do nothing. setUp swaps
 * Main for an unconfined test dispatcher and starts the server; tearDown closes the server and
 * restores Main. Each test waits on the state flow until loading ends and taps an item through an
 * Orbit intent. It then reads the next side effect and the interactor's selectedCompanyId to tell
 * whether the company's terms were opened or the company was chosen at once.
 */
package companies2

import account.Session
import app.beltevan.ProfileRepository
import app.ticket.cache.CacheRegistry
import app.wallet.network.WalletApi
import abilitiesmapping.AbilitiesMapper
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import companies.CompanyInteractor
import data.CompanyPrefs
import data.RequestHolder
import data.company.CompanyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profileapi.ProfileApi
import repository.RemoteRepository
import requisites.RequisiteRepository
import requisites.data.BankSearchApi
import requisites.data.RequisitesApi
import requisites.data.RequisitesRepositoryImpl
import rncache.RnCache
import ru.zalsavel.core.presentation.model.LoadingState
import session.SessionHolder
import stubs.server.WalletServer

/** The companies screen: the list from the wallet server, and a tapped company opening its terms or being chosen. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompaniesViewModelTest {
    /**
     * Started anew in every setUp and closed in tearDown, so store edits made by one test are not
     * seen by the next.
     */
    private lateinit var server: WalletServer
    private lateinit var interactor: CompanyInteractor

    @Before
    fun setUp() {
        // Set before any view model is built, so coroutines the view model launches on Main run
        // eagerly inside the test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server = WalletServer().start()
        // WalletApp opens the currency's preferences at start; this test's application is a plain one.
        app.di.AppContainer.currencyPref = app.prefs.currency.CurrencyPref(org.robolectric.RuntimeEnvironment.getApplication())
        // One Retrofit instance with a plain Moshi serves every API the interactor's repositories
        // call.
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
        val holder = RequestHolder(retrofit.create(WalletApi::class.java), CompanyPrefs(RuntimeEnvironment.getApplication()))
        val requisites = RequisiteRepository(
            RequisitesRepositoryImpl(retrofit.create(RequisitesApi::class.java), retrofit.create(BankSearchApi::class.java)),
        )
        val profiles = ProfileRepository(
            retrofit.create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // Both callbacks ignore their arguments, so nothing the session reports has any effect
        // here.
        val session = Session({}, { _, _, _, _ -> })
        // The test keeps this interactor so it can read selectedCompanyId directly after each
        // choice.
        interactor = CompanyInteractor(holder, requisites, profiles, SessionHolder(session), RemoteRepository(null, null, null, RnCache()))
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /**
     * Suspends until the first state whose loadingState is anything but LOADING; that may be
     * LOADED or EMPTY, so callers assert which one they got.
     */
    private suspend fun loaded(viewModel: CompaniesViewModel) =
        viewModel.container.stateFlow.first { it.loadingState != LoadingState.LOADING }

    private fun tap(viewModel: CompaniesViewModel, item: CompanyItem) {
        // onCompanyClicked is called inside the view model's own intent because it needs the
        // intent's receiver, passed as this.
        viewModel.intent { viewModel.onCompanyClicked(this, item) }
    }

    @Test
    fun aCompanyWithAnUnsignedAgreementOpensItsTermsAndIsChosenOnceTheyAreAccepted() = runTest {
        val viewModel = CompaniesViewModel(interactor, CompanyItemMapper())

        val state = loaded(viewModel)
        assertEquals(LoadingState.LOADED, state.loadingState)
        // The server's companies in the order it returns them.
        assertEquals(listOf(11L, 12L, 13L), state.items.map { (it as CompanyItem).id })
        assertEquals("delivery", (state.items[1] as CompanyItem).companyType)
        // Nothing chosen yet: the screen can't be closed without a choice.
        assertFalse(state.isCloseEnabled)

        tap(viewModel, state.items[1] as CompanyItem)

        // The cast fails the test if the tap produced any other effect, such as an immediate
        // CompanySelected.
        val terms = viewModel.container.sideEffectFlow.first() as NavigatedToCompanyTerms
        assertEquals(12L, terms.company.id)
        // Opening the terms alone does not choose the company.
        assertNull(interactor.selectedCompanyId)

        // Accepting the terms is the step that makes the choice, shown by the effect and id
        // checked next.
        viewModel.onCompanyTermsAccepted(terms.company)

        assertEquals(CompanySelected.INSTANCE, viewModel.container.sideEffectFlow.first())
        assertEquals(12L, interactor.selectedCompanyId)
    }

    @Test
    fun aCompanyWhoseAgreementsAreSignedIsChosenAtOnceAndAnEmptyListIsShownAsEmpty() = runTest {
        // Every agreement gets a signed_at value, so the tap skips the terms screen.
        server.store.list("agreements").forEach { it["signed_at"] = "2024-03-02T09:00:00Z" }
        val viewModel = CompaniesViewModel(interactor, CompanyItemMapper())
        val items = loaded(viewModel).items

        tap(viewModel, items[0] as CompanyItem)

        assertEquals(CompanySelected.INSTANCE, viewModel.container.sideEffectFlow.first())
        assertEquals(11L, interactor.selectedCompanyId)

        // Emptying the server's list before the refresh makes the reload come back with no
        // companies.
        server.store.list("companies").clear()
        viewModel.onRefresh()
        // The predicate requires both EMPTY and no items, so a state that still holds the old list
        // does not end the wait.
        assertEquals(LoadingState.EMPTY, viewModel.container.stateFlow.first { it.loadingState == LoadingState.EMPTY && it.items.isEmpty() }.loadingState)
    }
}
