/*
 * Builds PinInputViewModel over fake auth and company interactors and a real ProfileRepository
 * talking to WalletServer. The fake auth accepts one PIN and records every PIN it checks; its
 * other calls throw AssertionError, so any stray call fails the test. A session per phone picks
 * which profile the server returns, and the selection field decides whether a company counts as
 * chosen. Each outcome is read as the next side effect.
 */
package app.lifecycle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import abilitiesmapping.AbilitiesMapper
import app.auth.events.AuthEventLogger
import app.events.EventContext
import app.install.ContextHolder
import app.pin3.PinContract
import app.profile.ProfileRepository
import brisabex.OrderSelected
import brisabex.ProfileMapper
import com.squareup.moshi.Moshi
import domain.CompaniesInteractor
import domain.result.Result
import domain.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import model.SelectedState
import model.SelectionState
import model.UnselectedState
import model2.AutoregistrationModel
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profileapi.ProfileApi
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import stubs.server.WalletServer

/** PIN entry at start: a full code is checked; then the company, its terms and the main screen, or a sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinInputViewModelTest {
    /**
     * lateinit because the server starts in setUp, giving each test its own store.
     */
    private lateinit var server: WalletServer
    /**
     * Every PIN that reaches verifyPin, so a test can show that a short code never gets that far.
     */
    private val checkedPins = mutableListOf<String>()
    private var loggedOut = false
    /**
     * Returned by getSelectionState on each call; a test changes it before building a view model
     * to reach another branch.
     */
    private var selection: SelectionState = SelectedState.SELECTED
    private val company = CompanyModel(7, "Таксопарк", CompanyModel.CompanyTypeModel("taxi"), false)

    private val auth = object : PinContract {
        override suspend fun verifyPin(pin: String): Result<Boolean> {
            checkedPins += pin
            @Suppress("UNCHECKED_CAST")
            return Success(pin == "2580") as Result<Boolean>
        }

        override suspend fun logout(): Result<Unit> {
            loggedOut = true
            @Suppress("UNCHECKED_CAST")
            return Success(Unit) as Result<Unit>
        }

        // These flows lie outside PIN entry, so reaching one is a failure.
        override suspend fun requestPinCode(phone: String): Result<String> = throw AssertionError()
        override suspend fun requestCode(phone: String): Result<String> = throw AssertionError()
        override suspend fun requestAutoregistration(phone: String): Result<AutoregistrationModel> = throw AssertionError()
        override suspend fun confirmCode(hash: String, code: String): Result<Unit> = throw AssertionError()
        override suspend fun createPin(pin: String): Result<Unit> = throw AssertionError()
        override suspend fun deleteAccount(): Result<Unit> = throw AssertionError()
        // The user counts as signed in with a PIN already set.
        override fun isAuthorized() = true
        override fun isPinSet() = true
    }

    private val companies = object : CompaniesInteractor {
        @Suppress("UNCHECKED_CAST")
        override suspend fun execute(): Result<CompanyModel> = Success(company) as Result<CompanyModel>
        override val selectedCompanyId: Long? get() = company.id
        override val companyType: CompanyType get() = CompanyType.NONE
        @Suppress("UNCHECKED_CAST")
        override suspend fun getSelectionState(): Result<SelectionState> = Success(selection) as Result<SelectionState>
    }

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        server = WalletServer().start()
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /** A view model whose profile is the one of the driver with [phone] (profile 301 needs no documents confirmed, 302 does). */
    private fun viewModel(phone: String): PinInputViewModel {
        // The session ties a token to the phone, and the interceptor sends that token on every
        // request, so the server answers with that phone's profile.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to phone, "access_token" to "token-$phone")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-$phone").build())
        }.build()
        val api = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/").create(ProfileApi::class.java)
        val profiles = ProfileRepository(api, ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()))
        val analytics = AuthEventLogger(EventContext({ name, _ -> name }, { _, _, _ -> Unit }, {}))
        return PinInputViewModel(false, auth, companies, profiles, ContextHolder(ApplicationProvider.getApplicationContext()), analytics)
    }

    /**
     * Blocks until the first side effect, bounded at twenty seconds, so a missing navigation fails
     * the test instead of hanging it.
     */
    private fun PinInputViewModel.nextEffect() = runBlocking { withTimeout(20_000) { container.sideEffectFlow.first() } }

    @Test
    fun rightPinWithAcceptedDocumentsOpensMain() {
        val viewModel = viewModel("79001112233")

        // A two-digit code is kept in the state and can be erased, but is not checked.
        viewModel.onPinValueChange("25")
        assertEquals("25", viewModel.container.stateFlow.value.pin)
        assertTrue(viewModel.container.stateFlow.value.canRemove)
        assertTrue("a short code is not checked", checkedPins.isEmpty())

        // At four digits the code is checked once, and a right code with nothing to confirm opens
        // the main screen.
        viewModel.onPinValueChange("2580")
        assertEquals(NavigatedToMain.INSTANCE, viewModel.nextEffect())
        assertEquals(listOf("2580"), checkedPins)
    }

    @Test
    fun wrongPinShowsTheErrorAndClearsTheCode() {
        val viewModel = viewModel("79001112233")

        viewModel.onPinValueChange("1111")

        assertEquals(ShowPinError.INSTANCE, viewModel.nextEffect())
        // A wrong code clears the input for a new attempt.
        assertEquals("", viewModel.container.stateFlow.value.pin)
    }

    @Test
    fun documentsToConfirmOpenTheCompanyTermsAndNoCompanyOpensTheList() {
        // This driver's profile needs documents confirmed, so the terms open for the current
        // company.
        viewModel("79004445566").run {
            onPinValueChange("2580")
            assertEquals(NavigatedToCompanyTerms(company), nextEffect())
        }

        // With no company selected, the company list opens even for the profile that needs nothing
        // confirmed.
        selection = UnselectedState.UNSELECTED
        viewModel("79001112233").run {
            onPinValueChange("2580")
            assertEquals(NavigatedToCompanies.INSTANCE, nextEffect())
        }
    }

    @Test
    fun confirmedLogoutSignsOutAndOpensAuth() {
        val viewModel = viewModel("79001112233")

        // A declined confirmation does not sign out.
        viewModel.trackLogoutConfirmation(false)
        assertFalse(loggedOut)

        viewModel.trackLogoutConfirmation(true)
        assertEquals(NavigatedToAuth.INSTANCE, viewModel.nextEffect())
        assertTrue(loggedOut)
    }
}
