package app.lifecycle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.events.AuthEventLogger
import app.events.EventContext
import app.install.ContextHolder
import app.pin3.PinContract
import app.profile.ProfileRepository
import app.wallet.network.WalletApi
import data.CompanyPrefs
import data.RequestHolder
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
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import stubs.server.WalletServer

/** PIN entry at start: a full code is checked; then the company, its agreements and the main screen, or a sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinInputViewModelTest {
    private lateinit var server: WalletServer
    private val checkedPins = mutableListOf<String>()
    private var loggedOut = false
    private var selection: SelectionState = SelectedState.SELECTED
    private val company = CompanyModel(11, "Такси Север", CompanyModel.CompanyTypeModel("taxi"), false)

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

        override suspend fun requestPinCode(phone: String): Result<String> = throw AssertionError()
        override suspend fun requestCode(phone: String): Result<String> = throw AssertionError()
        override suspend fun requestAutoregistration(phone: String): Result<AutoregistrationModel> = throw AssertionError()
        override suspend fun confirmCode(hash: String, code: String): Result<Unit> = throw AssertionError()
        override suspend fun createPin(pin: String): Result<Unit> = throw AssertionError()
        override suspend fun deleteAccount(): Result<Unit> = throw AssertionError()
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

    /** A view model of the chosen seeded company; [signed] signs all its agreements first (the seed leaves one unsigned). */
    private fun viewModel(signed: Boolean = true): PinInputViewModel {
        if (signed) server.store.list("agreements").forEach { it["signed_at"] = "2024-05-01T09:00:00Z" }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/").create(WalletApi::class.java)
        val chosen = RequestHolder(api, CompanyPrefs(context)).apply { saveCompany(company) }
        val analytics = AuthEventLogger(EventContext({ name, _ -> name }, { _, _, _ -> Unit }, {}))
        return PinInputViewModel(false, auth, companies, ProfileRepository(chosen), ContextHolder(context), analytics)
    }

    private fun PinInputViewModel.nextEffect() = runBlocking { withTimeout(5_000) { container.sideEffectFlow.first() } }

    @Test
    fun rightPinWithAcceptedDocumentsOpensMain() {
        val viewModel = viewModel()

        viewModel.onPinValueChange("25")
        assertEquals("25", viewModel.container.stateFlow.value.pin)
        assertTrue(viewModel.container.stateFlow.value.canRemove)
        assertTrue("a short code is not checked", checkedPins.isEmpty())

        viewModel.onPinValueChange("2580")
        assertEquals(NavigatedToMain.INSTANCE, viewModel.nextEffect())
        assertEquals(listOf("2580"), checkedPins)
    }

    @Test
    fun wrongPinShowsTheErrorAndClearsTheCode() {
        val viewModel = viewModel()

        viewModel.onPinValueChange("1111")

        assertEquals(ShowPinError.INSTANCE, viewModel.nextEffect())
        assertEquals("", viewModel.container.stateFlow.value.pin)
    }

    @Test
    fun unsignedAgreementsOpenTheCompanyTermsAndNoCompanyOpensTheList() {
        viewModel(signed = false).run {
            onPinValueChange("2580")
            assertEquals(NavigatedToCompanyTerms(company), nextEffect())
        }

        selection = UnselectedState.UNSELECTED
        viewModel().run {
            onPinValueChange("2580")
            assertEquals(NavigatedToCompanies.INSTANCE, nextEffect())
        }
    }

    @Test
    fun confirmedLogoutSignsOutAndOpensAuth() {
        val viewModel = viewModel()

        viewModel.trackLogoutConfirmation(false)
        assertFalse(loggedOut)

        viewModel.trackLogoutConfirmation(true)
        assertEquals(NavigatedToAuth.INSTANCE, viewModel.nextEffect())
        assertTrue(loggedOut)
    }
}
