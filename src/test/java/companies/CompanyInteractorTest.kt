/*
 * Tests CompanyInteractor against the WalletServer's "companies" list. It is built from a
 * RequestHolder of WalletApi and CompanyPrefs, a requisites repository, a profile repository, a
 * session whose analytics calls are recorded, and a remote repository holding an RnCache.
 * Selecting a company stores its id and currency, clears the three caches and sends one analytics
 * event. The selection state and the company info are worked out from the list and the stored id.
 * After changing the server's list, the tests set holder.companies to null so the next call
 * fetches the list again.
 */
package companies

import account.Session
import analytics2.Event
import app.beltevan.ProfileRepository
import app.base.CompanyInfo
import app.cache3.Written
import app.ticket.cache.CacheRegistry
import app.wallet.network.WalletApi
import abilitiesmapping.AbilitiesMapper
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import data.CompanyPrefs
import data.RequestHolder
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.runBlocking
import mapping.ServiceTypeMapper
import model.EmptyState
import model.SelectedState
import model.UnselectedState
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
import session.SessionHolder
import stubs.server.Json
import stubs.server.WalletServer

/** Choosing the company to work for, through CompanyInteractor over the wallet server's companies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompanyInteractorTest {
    private lateinit var server: WalletServer
    private lateinit var interactor: CompanyInteractor
    private lateinit var holder: RequestHolder
    private lateinit var requisites: RequisiteRepository
    private lateinit var profiles: ProfileRepository
    private val events = mutableListOf<Event>()
    private val properties = mutableListOf<Pair<String, Any?>>()
    private val rnCache = RnCache()

    @Before
    fun setUp() {
        server = WalletServer().start()
        // WalletApp opens the currency's preferences at start; this test's application is a plain one.
        app.di.AppContainer.currencyPref = app.prefs.currency.CurrencyPref(org.robolectric.RuntimeEnvironment.getApplication())
        val retrofit = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
        holder = RequestHolder(retrofit.create(WalletApi::class.java), CompanyPrefs(RuntimeEnvironment.getApplication()))
        requisites = RequisiteRepository(
            RequisitesRepositoryImpl(retrofit.create(RequisitesApi::class.java), retrofit.create(BankSearchApi::class.java)),
        )
        profiles = ProfileRepository(
            retrofit.create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // Events go into the events list, and each user property is kept as a key and value.
        val session = Session({ events += it as Event }, { key, value, _, _ -> properties += key to value })
        interactor = CompanyInteractor(holder, requisites, profiles, SessionHolder(session), RemoteRepository(null, null, null, rnCache))
    }

    @After
    fun tearDown() = server.close()

    private fun companies() = server.store.list("companies")

    @Test
    fun selectingACompanySavesItWithItsCurrencyAndClearsTheOldCompanysData() = runBlocking {
        requisites.cache.setValue("requisites of the old company")
        profiles.profileCache.cache.setValue("profile of the old company")
        // The three caches are filled first so that their clearing can be seen.
        rnCache.value = "services of the old company"
        // Invoking the coroutine returns the fetched companies, and company 12 is picked from
        // them.
        val company = FetchCompaniesWithRefreshCoroutine(interactor, false)().first { it.id == 12L }

        interactor.selectCompany(company)

        assertEquals(12L, interactor.selectedCompanyId)
        val currency = app.di.AppContainer.currencyPref
        // Reads the currency code pref through its delegate, using the first of CurrencyPref's
        // properties; KZT is the currency saved with company 12.
        assertEquals("KZT", currency.codePref.getValue(currency, app.prefs.currency.CurrencyPref.properties[0]))
        assertFalse(requisites.cache.state is Written)
        assertFalse(profiles.profileCache.cache.state is Written)
        // The old company's data is gone from all three caches.
        assertNull(rnCache.value)
        assertEquals(company, (interactor.execute() as Success).value)
        assertEquals("companies.selected", events.single().name)
        // The id goes into the event as the text "12".
        assertEquals("12", events.single().params["companyId"])
        assertEquals("companyId", properties.single().first)

        // The same company again: saved again, but no second analytics event.
        interactor.selectCompany(company)
        assertEquals(1, events.size)
    }

    @Test
    fun selectionStateFollowsTheListAndTheStoredChoice() = runBlocking {
        // Several companies, none chosen: the driver has to choose.
        assertEquals(UnselectedState.UNSELECTED, (interactor.getSelectionState() as Success).value)
        assertNull(interactor.selectedCompanyId)
        assertTrue(interactor.execute() is Failure)

        // A stored choice that is in the list is selected again.
        holder.companyPrefs.selectedCompanyId = 11L
        assertEquals(SelectedState.SELECTED, (interactor.getSelectionState() as Success).value)
        assertEquals("Такси Север", holder.companyPrefs.company?.title)

        // A single company is selected without asking.
        companies().removeAll { Json.text(it["id"]) != "12" }
        holder.companies = null
        // Zero means there is no stored choice here, so the single company is chosen by itself.
        holder.companyPrefs.selectedCompanyId = 0L
        assertEquals(SelectedState.SELECTED, (interactor.getSelectionState() as Success).value)
        assertEquals(12L, interactor.selectedCompanyId)

        // No company at all.
        companies().clear()
        holder.companies = null
        // An empty list gives EMPTY.
        assertEquals(EmptyState.EMPTY, (interactor.getSelectionState() as Success).value)
    }

    @Test
    fun companyInfoLeavesOutAnonymousCompanies() = runBlocking {
        holder.companyPrefs.selectedCompanyId = 11L
        // Company 11 gives its title and service type.
        val info = (interactor.getCompanyInfo() as Success).value as CompanyInfo
        assertEquals("Такси Север", info.title)
        assertEquals("taxi", info.serviceType)
        // Two real companies (the anonymous one does not count).
        assertTrue(info.canChange)

        companies().removeAll { Json.text(it["id"]) == "12" }
        holder.companies = null
        // Without 12, only 11 and the anonymous company remain, and the anonymous one is not
        // counted, so there are not several companies.
        assertFalse(interactor.hasMultipleCompanies())

        // hasMultipleCompanies has just refilled holder.companies, which is why it can be read
        // here as non-null.
        interactor.selectCompany(holder.companies!!.first { it.isAnonymCompany })
        val anonymous = (interactor.getCompanyInfo() as Success).value as CompanyInfo
        assertEquals("", anonymous.title)
        // The anonymous company's info has an empty title and an empty service type.
        assertEquals("", anonymous.serviceType)
        // The driver of the anonymous company is a guest: never several companies.
        assertFalse(anonymous.canChange)
    }
}
