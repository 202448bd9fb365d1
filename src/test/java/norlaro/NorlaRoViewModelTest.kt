/*
 * Runs the agreement-signing view model against a stub wallet server started per test instance,
 * building its collaborators by hand. These include Retrofit clients that send a fixed bearer
 * token, a profile repository and profile view model, push-token plumbing with no-op reporters,
 * and an event tracker whose third lambda appends to a list. viewModel() first seeds a session for
 * that token in the server's store, then builds the view model for company 12 and agreement 72.
 * Each test waits for the form to load, fills e-mail, passport number and issue date, accepts the
 * terms, waits for Sign to be enabled and taps it. One test expects a back navigation and a signed
 * agreement; the other expects the refusal as an error.
 */
package norlaro

import abilitiesmapping.AbilitiesMapper
import agreement.AgreementApi
import agreementevents.EventTracker
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.agreement.signing.NavigatedBack
import app.agreement.signing.NorlaRoState
import app.agreement.signing.PassportIssueDateSuspend
import app.beltevan.ProfileRepository
import app.competition.ReplenishmentMappersKt
import app.errors.SomeError
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import app.tracking.LogoutConfirmTracker
import brisabex.OrderSelected
import brisabex.ProfileMapper
import circuitbreaker.AgreementRepository
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.orbitmvi.orbit.syntax.simple.intent
import profile.ProfileViewModel
import profileapi.ProfileApi
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFieldId
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter

/** Signing a company's agreement: Sign is enabled once the data is given and the terms accepted, and signs it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorlaRoViewModelTest {
    /**
     * Started in a field initializer, so each test gets a fresh server; tearDown closes it.
     */
    private val server = WalletServer().start()
    /**
     * Filled by the tracker's third lambda; the first test compares it with the full ordered list
     * of names.
     */
    private val events = mutableListOf<Any?>()

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    private fun viewModel(): NorlaRoViewModel {
        // The session's access_token matches the bearer token that the client below adds to every
        // request.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        // Rewrites each request with the Authorization header, so profile and agreement calls go
        // out with the seeded session's token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
        }.build()
        val profiles = ProfileRepository(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
            CacheRegistry(),
        )
        // The push API uses a plain OkHttpClient, without the bearer header.
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        // Both reporters are built from lambdas that do nothing.
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        val pushTokens = PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper())
        return NorlaRoViewModel(
            null,
            CompanyModel(12, "Доставка", CompanyModel.CompanyTypeModel("delivery"), false),
            AgreementModel(72, "Согласие на уплату налогов", "https://wallet.example/docs/agent/72", null),
            StateMapper(),
            AgreementRepository(RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(AgreementApi::class.java)),
            ProfileViewModel(ReplenishmentMappersKt(), profiles, PinValidator(context), AppPrefs(context), pushTokens),
            LogoutConfirmTracker(EventTracker({ name, _ -> name }, { _, _, _ -> }, { events.add(it) })),
        )
    }

    @Test
    fun signIsEnabledByTheDataAndTheTermsAndSignsTheAgreement() = runBlocking {
        val viewModel = viewModel()
        val states = viewModel.bridge.stateFlow
        states.value
        // The form shows once the driver's profile is loaded (its e-mail, none here, fills the field first).
        withTimeout(20_000) { states.first { (it as NorlaRoState).loadingState == ru.zalsavel.core.presentation.model.LoadingState.LOADED } }
        viewModel.onNewValue(NorlaRoFieldId.EMAIL.value, "ivan@example.ru")
        viewModel.onNewValue(NorlaRoFieldId.PASSPORT_NUMBER.value, "4510 123456")
        // The issue date is passed as epoch milliseconds at UTC midnight of that day; the expected
        // NavigatedBack holds the same LocalDate, so the value must come back unchanged through
        // UTC.
        viewModel.intent(PassportIssueDateSuspend(viewModel, LocalDate.of(2015, 6, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), null))
        // This snapshot is taken after all the data is entered but before the terms are accepted;
        // it is asserted later to show Sign still disabled.
        val withoutTerms = states.value as NorlaRoState
        viewModel.onTermsAcceptedChange(true)
        // Each wait is bounded at 20 seconds, so a state that never arrives fails the test instead
        // of hanging it.
        withTimeout(20_000) { states.first { (it as NorlaRoState).isSignEnabled } }

        // UNDISPATCHED subscribes to side effects before the click, so the navigation cannot be
        // emitted before anyone is listening.
        val back = async(start = CoroutineStart.UNDISPATCHED) { viewModel.bridge.sideEffectFlow.first() }
        viewModel.onActionClicked()

        assertEquals(
            NavigatedBack(72, NorlaRoInput("ivan@example.ru", "4510 123456", LocalDate.of(2015, 6, 1))),
            withTimeout(20_000) { back.await() },
        )
        assertEquals(false, withoutTerms.isSignEnabled)
        // The sign request must have left a signed_at value on agreement 72 in the server's store.
        assertNotNull(server.store.find("agreements", 72)!!["signed_at"])
        // Exactly three tracked names are expected, in this order: shown, sign tap, sign
        // succeeded.
        assertEquals(listOf("agreement.shown", "agreement.sign.tap", "agreement.sign.succeeded"), events)
    }

    @Test
    fun refusedSigningShowsTheServerTextAsTheMessage() = runBlocking {
        val viewModel = viewModel()
        val states = viewModel.bridge.stateFlow
        withTimeout(20_000) { states.first { (it as NorlaRoState).loadingState == ru.zalsavel.core.presentation.model.LoadingState.LOADED } }
        viewModel.onNewValue(NorlaRoFieldId.EMAIL.value, "ivan@example.ru")
        viewModel.onNewValue(NorlaRoFieldId.PASSPORT_NUMBER.value, "4510 123456")
        viewModel.intent(PassportIssueDateSuspend(viewModel, LocalDate.of(2015, 6, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), null))
        viewModel.onTermsAcceptedChange(true)
        withTimeout(20_000) { states.first { (it as NorlaRoState).isSignEnabled } }
        // The agreement is withdrawn on the server meanwhile: the refusal's text is the dialog's message.
        server.store.list("agreements").remove(server.store.find("agreements", 72))

        // As with the side effect above, the collector subscribes before the click so that the
        // error event is not missed.
        val error = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.onActionClicked()

        val shown = (withTimeout(20_000) { error.await() } as SomeError).errorEvent
        // The expected title is empty, and the message is the text of the server's refusal.
        assertEquals("" to "No agreement 72", shown.title to shown.message)
    }
}
