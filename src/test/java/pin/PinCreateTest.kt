/*
 * Drives OtpViewModel's PIN creation through Orbit intents on Robolectric. A PinSecurityRepository
 * over the app's real preferences stores the PIN. A ProfileRepository reads profile 302 from the
 * WalletServer using a bearer-token interceptor. ChosenCompany gives fixed company answers. Each
 * test submits PINs, reads the view state after each submission, and takes the next side effect.
 * Every analytics event is also kept as a string in events.
 */
package pin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsPrefs
import app.auth.AuthDependencies
import app.auth.events.AuthEventLogger
import app.auth2.AuthorizationPrefs
import app.di2.AnalyticsModule
import app.events.EventContext
import app.pin3.PinSecurityRepository
import app.profile.ProfileRepository
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import auth.WalletAuthApi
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
import profileapi.ProfileApi
import brisabex.OrderSelected
import brisabex.ProfileMapper
import abilitiesmapping.AbilitiesMapper
import model.SelectedState
import model.SelectionState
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
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import stubs.server.WalletServer
import taxi.protaxi.R
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import ui.wrapper.WrapperHolder
import welvinia.PushErrorReporter

/** PIN creation: the PIN typed twice is stored, a different repeat starts over, then the company's terms or the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinCreateTest {
    /**
     * Created anew in setUp for each test and closed in tearDown.
     */
    private lateinit var server: WalletServer
    private lateinit var viewModel: OtpViewModel
    /**
     * Holds each analytics event as its name followed by " key=value" for each parameter, as built
     * by the EventContext lambdas in setUp.
     */
    private val events = mutableListOf<String>()
    private val company = CompanyModel(11, "Такси Север", CompanyModel.CompanyTypeModel("taxi"), false)

    /**
     * Gives fixed answers: execute returns company, the selection state is SELECTED and the type
     * is TAXI. Each Success is cast to Result without a compile-time check.
     */
    private inner class ChosenCompany : CompaniesInteractor {
        override suspend fun execute(): Result<CompanyModel> = Success(company) as Result<CompanyModel>
        override val selectedCompanyId: Long? = company.id
        override val companyType = CompanyType.TAXI
        override suspend fun getSelectionState(): Result<SelectionState> = Success(SelectedState.SELECTED) as Result<SelectionState>
    }

    @Before
    fun setUp() {
        // Unconfined runs coroutines launched on Main in the calling thread until they first
        // suspend, so work started by an intent advances without a test scheduler.
        Dispatchers.setMain(Dispatchers.Unconfined)
        server = WalletServer().start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        val walletApi = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        // The first lambda starts an event as a StringBuilder holding its name. The second appends
        // each parameter, and the third records the finished text. For example, the event
        // pin.confirmation.codeEntered with isCorrect true becomes "pin.confirmation.codeEntered
        // isCorrect=true", which the first test searches for.
        val analytics = AuthEventLogger(EventContext({ name, _ -> StringBuilder(name as String) }, { event, key, value -> (event as StringBuilder).append(" $key=$value") }, { event -> events += event.toString() }))
        val repository = PinSecurityRepository(
            AuthDependencies(walletApi, PreferenceHolder(AuthorizationPrefs(context)), AppPrefs(context), ServiceTypeMapper()),
            PinValidator(context),
            CacheRegistry(),
            analytics,
            AnalyticsModule(context, WrapperHolder(AnalyticsPrefs(context))),
            PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper()),
        )
        // The driver is profile 302, whose documents still wait for confirmation.
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 444-55-66", "access_token" to "token-302")
        // The token must equal the session's access_token added above, token-302, so that profile
        // requests are made as profile 302.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-302").build())
        }.build()
        val profiles = ProfileRepository(
            RetrofitCreator.create(client, moshi, "https://wallet-api.example/").create(ProfileApi::class.java),
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()),
        )
        viewModel = OtpViewModel(repository, ChosenCompany(), profiles, analytics)
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    /**
     * Submits the whole PIN as one intent and blocks until that intent's job ends, so a state()
     * call afterwards sees the finished submission.
     */
    private fun type(pin: String) = runBlocking { viewModel.intent(PinCodeSubmitCoroutine(pin, viewModel)).join() }

    private fun state() = viewModel.container.stateFlow.value

    /**
     * Waits up to five seconds for the next side effect. If none arrives,
     * TimeoutCancellationException fails the test.
     */
    private fun nextEffect() = runBlocking { withTimeout(5_000) { viewModel.container.sideEffectFlow.first() } }

    @Test
    fun pinTypedTwiceIsStoredAndUnsignedTermsOpenFirst() {
        // A partial entry does not reach the repeat step. The next submission of 1234 does, and it
        // clears the pin field for the repeat.
        type("12")
        assertEquals("12", state().pin)
        assertTrue(state().canRemove)

        type("1234")
        assertEquals(StringResource.IntResource(R.string.pin_create_repeat_title), state().title)
        assertEquals("", state().pin)

        type("1234")
        // The driver's documents wait for confirmation: the company's terms come before the main screen.
        assertEquals(NavigatedToCompanyTerms(company), nextEffect())
        // A separate PinValidator over the same context reads what was stored, so this checks that
        // the PIN was saved and not only held in the view model.
        assertTrue(PinValidator(ApplicationProvider.getApplicationContext()).isValidPin("1234"))
        assertTrue(events.any { it.startsWith("pin.confirmation.codeEntered") && it.contains("isCorrect=true") })
    }

    @Test
    fun differentRepeatStartsOverAndSignedTermsLeadToMain() {
        type("1234")
        type("4321")
        // ShowPinError is compared by identity with its shared instance. After the mismatch the
        // title goes back to the creation title and no PIN is set.
        assertSame(ShowPinError.instance, nextEffect())
        assertEquals(StringResource.IntResource(R.string.pin_create_title), state().title)
        assertFalse(PinValidator(ApplicationProvider.getApplicationContext()).isPinSet())

        // Clearing need_confirm_documents on every profile makes the next confirmed PIN lead to
        // NavigatedToMain instead of the company's terms.
        server.store.list("profiles").forEach { it["need_confirm_documents"] = false }
        type("5678")
        type("5678")
        assertSame(NavigatedToMain.instance, nextEffect())
    }

    @Test
    fun secondCreationAfterSignInAgainStartsFresh() {
        // The view model lives as long as the activity: a sign-out and a new sign-in meet it again.
        type("1234")
        // The matching repeat finishes creation. nextEffect takes that navigation effect off the
        // flow, so the later nextEffect sees only the second creation's effect.
        type("1234")
        nextEffect()
        // The same instance is back at its initial state: the creation title, the subtitle, an
        // empty pin and canRemove false. This is what lets a second creation start from the first
        // step.
        assertEquals(PinCreateState(StringResource.IntResource(R.string.pin_create_title), StringResource.IntResource(R.string.pin_subtitle), "", false), state())

        type("4321")
        assertEquals(StringResource.IntResource(R.string.pin_create_repeat_title), state().title)
        type("4321")
        assertEquals(NavigatedToCompanyTerms(company), nextEffect())
        // The second PIN, 4321, is now the stored one.
        assertTrue(PinValidator(ApplicationProvider.getApplicationContext()).isValidPin("4321"))
    }
}
