/*
 * Tests how PhoneAuthViewModel handles API errors and the normal code request. setUp wires a full
 * PinSecurityRepository with Retrofit clients, preferences and stub event senders, and starts a
 * WalletServer whose store the tests edit and read. answer() runs handleApiResponse inside one of
 * the view model's own intents and blocks until it is done, so the assertions after it see the
 * resulting state. Navigation is caught by a sideEffectFlow collector started with async before
 * the answer. Error events are caught by collecting viewModel.events.
 */
package app.auth.flow2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsPrefs
import app.auth.AuthDependencies
import app.auth.events.AuthEventLogger
import app.auth2.AuthorizationPrefs
import app.di2.AnalyticsModule
import app.errors.ErrorEvent
import app.errors.ServerError
import app.errors.SomeError
import app.events.EventContext
import app.model.ApiErrorModel
import app.pin3.PinSecurityRepository
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import auth.WalletAuthApi
import com.squareup.moshi.Moshi
import domain.CompaniesInteractor
import domain.result.Result
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import model.SelectionState
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferenceHolder
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import stubs.server.WalletServer
import taxi.protaxi.R
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import ui.wrapper.WrapperHolder
import welvinia.PushErrorReporter

/** The phone screen's answers to a refused code request: autoregistration, restriction, error events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneAuthViewModelTest {
    private lateinit var server: WalletServer
    private lateinit var viewModel: PhoneAuthViewModel

    /**
     * A taxi company with no selected id. Its suspend functions throw, so these flows are expected
     * to need only companyType and selectedCompanyId.
     */
    private object TaxiCompany : CompaniesInteractor {
        override suspend fun execute(): Result<CompanyModel> = throw UnsupportedOperationException()
        override val selectedCompanyId: Long? = null
        override val companyType = CompanyType.TAXI
        override suspend fun getSelectionState(): Result<SelectionState> = throw UnsupportedOperationException()
    }

    @Before
    fun setUp() {
        // Main is unconfined, so intents start at once on the calling thread.
        Dispatchers.setMain(Dispatchers.Unconfined)
        server = WalletServer().start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        val walletApi = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        // The reporting and analytics sinks are stub lambdas that record nothing.
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val analytics = AuthEventLogger(EventContext({ name, _ -> name }, { _, _, _ -> Unit }, {}))
        val repository = PinSecurityRepository(
            AuthDependencies(walletApi, PreferenceHolder(AuthorizationPrefs(context)), AppPrefs(context), ServiceTypeMapper()),
            PinValidator(context),
            CacheRegistry(),
            analytics,
            AnalyticsModule(context, WrapperHolder(AnalyticsPrefs(context))),
            PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper()),
        )
        viewModel = PhoneAuthViewModel(false, repository, TaxiCompany, analytics)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    @Suppress("UNCHECKED_CAST")
    private fun answer(error: ApiErrorModel) = runBlocking {
        val done = CompletableDeferred<Unit>()
        (viewModel as ContainerHost<AuthState, AuthNavEvent>).intent {
            viewModel.handleApiResponse(this, error)
            done.complete(Unit)
        }
        withTimeout(5_000) { done.await() }
    }

    /**
     * Reads the current state through getBridge(), cast to AuthState.
     */
    private fun state() = viewModel.getBridge().stateFlow.value as AuthState

    @Test
    fun unregisteredNumberOpensTheCompanysSignUpPageOrSaysItIsUnknown() = runBlocking {
        // The phone field starts with only the country prefix.
        assertEquals("+7 ", state().phoneNumber)
        // The build's company (AppPrefs.companyId) without its sign-up page on the server: the field says so.
        server.store.list("autoregistration_links").clear()
        // With no link stored, a 404 answer puts the unregistered error on the field and turns
        // Continue off.
        answer(ApiErrorModel(404, null, "not found", null))
        assertEquals(StringResource.IntResource(R.string.auth_driver_unregistered_error), state().phoneError)
        assertFalse(state().canContinue)

        // Once a link is stored under the company id the view model looks up, the same 404 leads
        // to NavigatedToWeb with that link.
        server.store.list("autoregistration_links").add(mutableMapOf("company_id" to 2545.0, "link" to "https://drivers.example/join"))
        val effect = async { viewModel.getBridge().sideEffectFlow.first() }
        answer(ApiErrorModel(404, null, "not found", null))
        assertEquals("https://drivers.example/join", (withTimeout(5_000) { effect.await() } as NavigatedToWeb).url)
    }

    @Test
    fun restrictedAccountAndOtherRefusals() = runBlocking {
        val effect = async { viewModel.getBridge().sideEffectFlow.first() }
        // A 423 answer leads to the restricted-message navigation, whose title is a string
        // resource rather than the server's text.
        answer(ApiErrorModel(423, "Доступ ограничен", "Обратитесь в компанию", null))
        val message = (withTimeout(5_000) { effect.await() } as NavigatedToRestrictedMessage).message
        assertEquals(StringResource.IntResource(R.string.restricted_message_title), message.title)

        val events = mutableListOf<ErrorEvent>()
        // The collector starts before the 400 answer and the send call, so the events of both are
        // captured in order.
        val collecting = async { viewModel.events.collect { events += it } }
        answer(ApiErrorModel(400, "Ошибка", "Неверный запрос", null))
        viewModel.send(modes.AlternateMode.INSTANCE)
        // Both events taken by the collector (it runs on this thread's loop), however long the machine takes.
        withTimeout(20_000) { while (events.size < 2) kotlinx.coroutines.delay(10) }
        collecting.cancel()
        assertTrue(events[0] is SomeError)
        // The 400 answer yields a SomeError first, and sending AlternateMode yields ServerError
        // second.
        assertEquals(ServerError, events[1])
    }

    @Test
    fun aValidNumberEnablesContinueWhichRequestsTheCode() = runBlocking<Unit> {
        // The phone field's verdict drives Continue; an edit clears the field's error.
        viewModel.onPhoneNumberChanged(false, "+7 900")
        assertFalse(state().canContinue)
        // Only a number the field marks as valid turns Continue on, and the text is kept as typed.
        viewModel.onPhoneNumberChanged(true, "+7 900 111-22-33")
        assertTrue(state().canContinue)
        assertEquals("+7 900 111-22-33", state().phoneNumber)

        val effect = async { viewModel.getBridge().sideEffectFlow.first() }
        // AuthFlowCoroutine with a null argument runs as an intent. It asks the server for a code
        // and navigates to OTP confirmation with the typed phone and a hash.
        viewModel.intent(AuthFlowCoroutine(viewModel, null))
        val next = withTimeout(5_000) { effect.await() } as NavigatedToOtpConfirmation
        assertEquals("+7 900 111-22-33", next.phone)
        // The hash is the one the server keeps with the code it sent to that phone.
        assertEquals(next.hash, server.store.list("otp_requests").single()["hash"])
        // The loading ends once the answer is handled.
        withTimeout(5_000) { viewModel.getBridge().stateFlow.first { !(it as AuthState).isLoading } }
    }
}
