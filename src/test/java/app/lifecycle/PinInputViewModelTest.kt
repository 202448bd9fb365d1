package app.lifecycle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsPrefs
import app.auth.AuthDependencies
import app.auth.events.AuthEventLogger
import app.auth2.AuthorizationPrefs
import app.di2.AnalyticsModule
import app.events.EventContext
import app.install.ContextHolder
import app.pin3.PinSecurityRepository
import app.profile.ProfileRepository
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import app.wallet.network.WalletApi
import auth.WalletAuthApi
import com.squareup.moshi.Moshi
import data.CompanyPrefs
import data.RequestHolder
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
import model.SelectionState
import model.SelectedState
import model.UnselectedState
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferenceHolder
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import ui.wrapper.WrapperHolder
import welvinia.PushErrorReporter

/** PIN unlock: a right PIN routes on (companies, company terms), a wrong one is refused, confirmed logout leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinInputViewModelTest {
    private lateinit var server: WalletServer
    private lateinit var tokens: AuthorizationPrefs
    private lateinit var repository: PinSecurityRepository
    private lateinit var profiles: ProfileRepository
    private val analyticsEvents = mutableListOf<String>()
    private val company = CompanyModel(11, "Такси Север", CompanyModel.CompanyTypeModel("taxi"), false)

    private inner class Companies(private val selection: SelectionState) : CompaniesInteractor {
        override suspend fun execute(): Result<CompanyModel> = Success(company) as Result<CompanyModel>
        override val selectedCompanyId: Long? = company.id
        override val companyType = CompanyType.TAXI
        override suspend fun getSelectionState(): Result<SelectionState> = Success(selection) as Result<SelectionState>
    }

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        server = WalletServer().start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        tokens = AuthorizationPrefs(context)
        val walletApi = RetrofitCreator.create(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        repository = PinSecurityRepository(
            AuthDependencies(walletApi, PreferenceHolder(tokens), AppPrefs(context), ServiceTypeMapper()),
            PinValidator(context),
            CacheRegistry(),
            analytics(),
            AnalyticsModule(context, WrapperHolder(AnalyticsPrefs(context))),
            PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper()),
        )
        val companies = RequestHolder(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletApi::class.java), CompanyPrefs(context))
        companies.saveCompany(company)
        profiles = ProfileRepository(companies)
        runBlocking {
            val hash = (repository.requestCode("+7 900 111-22-33") as Success).value as String
            repository.confirmCode(hash, server.store.list("sms_outbox").last()["code"] as String)
            repository.createPin("2468")
        }
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    private fun analytics() = AuthEventLogger(EventContext({ name, _ -> StringBuilder(name as String) }, { event, key, value -> (event as StringBuilder).append(" $key=$value") }, { event -> analyticsEvents += event.toString() }))

    private fun viewModel(selection: SelectionState, biometric: Boolean = false) =
        PinInputViewModel(biometric, repository, Companies(selection), profiles, ContextHolder(ApplicationProvider.getApplicationContext()), analytics())

    private fun PinInputViewModel.type(pin: String) = runBlocking { intent { pinEntry(this, pin, this@type) }.join() }

    private fun PinInputViewModel.nextEffect() = runBlocking { withTimeout(5_000) { container.sideEffectFlow.first() } }

    @Test
    fun rightPinOpensTheCompanyTermsOrTheCompanies() {
        val vm = viewModel(SelectedState.SELECTED)
        vm.type("24")
        assertEquals("24", vm.container.stateFlow.value.pin)
        assertTrue(vm.container.stateFlow.value.canRemove)
        vm.type("2468")
        // The seeded company has an unsigned agreement.
        assertEquals(NavigatedToCompanyTerms(company), vm.nextEffect())
        assertTrue(analyticsEvents.any { it.startsWith("pin.input.codeEntered") && it.contains("isCorrect=true") })

        val unselected = viewModel(UnselectedState.UNSELECTED)
        unselected.type("2468")
        assertSame(NavigatedToCompanies.INSTANCE, unselected.nextEffect())
    }

    @Test
    fun wrongPinIsRefusedAndConfirmedLogoutSignsOut() {
        val vm = viewModel(SelectedState.SELECTED, biometric = true)
        assertTrue(vm.container.stateFlow.value.canBiometric)
        vm.type("1")
        assertFalse(vm.container.stateFlow.value.canBiometric)
        vm.type("1357")
        assertSame(ShowPinError.INSTANCE, vm.nextEffect())
        assertEquals("", vm.container.stateFlow.value.pin)
        assertTrue(vm.container.stateFlow.value.canBiometric)

        vm.trackLogoutConfirmation(true)
        assertSame(NavigatedToAuth.INSTANCE, vm.nextEffect())
        assertTrue(server.store.list("sessions").isEmpty())
        assertEquals("", tokens.accessToken)
        assertFalse(PinValidator(ApplicationProvider.getApplicationContext()).isPinSet())
    }
}
