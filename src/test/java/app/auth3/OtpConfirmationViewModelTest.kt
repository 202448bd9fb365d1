/*
 * Tests OtpConfirmationViewModel against a WalletServer through a real PinSecurityRepository built
 * in setUp. The first test requests a code, reads back the code the server stored and feeds codes
 * through CodeValidator intents. A partial code is only kept, a wrong one sets an error field
 * state, and the right one navigates to PIN creation and stores the session's access token. The
 * second test runs the resend countdown on a StandardTestDispatcher, so the minute passes in
 * virtual time.
 */
package app.auth3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsPrefs
import app.auth.AuthDependencies
import app.auth.events.AuthEventLogger
import app.auth2.AuthorizationPrefs
import app.confirmation.BaseOtpConfirmationState
import app.confirmation.CodeValidator
import app.confirmation.DefaultInputCodeFieldState
import app.confirmation.DisabledResendCodeButtonState
import app.confirmation.EnabledResendCodeButtonState
import app.confirmation.ErrorInputCodeFieldState
import app.di2.AnalyticsModule
import app.events.EventContext
import app.pin3.PinSecurityRepository
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import auth.WalletAuthApi
import com.squareup.moshi.Moshi
import domain.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import ui.wrapper.WrapperHolder
import welvinia.PushErrorReporter

/** The code screen: a full code is checked with the server; a wrong one marks the field, a right one opens PIN creation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpConfirmationViewModelTest {
    private lateinit var server: WalletServer
    /**
     * Kept so the test can compare the access token the repository stores after a right code.
     */
    private lateinit var tokens: AuthorizationPrefs
    private lateinit var repository: PinSecurityRepository
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        server = WalletServer().start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        tokens = AuthorizationPrefs(context)
        val walletApi = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        repository = PinSecurityRepository(
            AuthDependencies(walletApi, PreferenceHolder(tokens), AppPrefs(context), ServiceTypeMapper()),
            PinValidator(context),
            CacheRegistry(),
            AuthEventLogger(EventContext({ name, _ -> mutableListOf(name) }, { event, _, value -> (event as MutableList<Any?>).add(value) }, { event -> events += event.toString() })),
            AnalyticsModule(context, WrapperHolder(AnalyticsPrefs(context))),
            PushTokenManager(emptySet(), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper()),
        )
    }

    @After
    fun tearDown() {
        server.close()
        Dispatchers.resetMain()
    }

    private fun OtpConfirmationViewModel.state() = container.stateFlow.value

    @Test
    fun wrongCodeMarksTheFieldAndTheRightOneOpensPinCreation() = runBlocking {
        // requestCode must succeed, and its value is the hash the view model is then given; the
        // code itself is read back from the server's last SMS entry.
        val hash = (repository.requestCode("+79001112233") as Success).value as String
        val code = server.store.list("sms_outbox").last()["code"] as String
        val viewModel = OtpConfirmationViewModel("+79001112233", hash, repository, AuthEventLogger(EventContext({ n, _ -> n }, { _, _, _ -> Unit }, {})))
        // The raw number +79001112233 appears in the subtitle formatted as +7 900 111-22-33.
        assertEquals(StringResource.IntResource(listOf("+7 900 111-22-33"), taxi.protaxi.R.string.otp_confirmation_phone), viewModel.state().subtitle)

        // join waits for this intent to finish, so the checks after it see its result. A two-digit
        // code is kept in the state, the field stays default, and the server counts no attempt.
        viewModel.intent { CodeValidator("12", viewModel) }.join()
        assertEquals("12", viewModel.state().code)
        assertSame(DefaultInputCodeFieldState.instance, viewModel.state().inputCodeFieldState)
        assertEquals(0, (server.store.list("otp_requests").single()["attempts"] as Number).toInt())

        // The wrong code always differs from the real one: it is 0000 unless the real code is
        // 0000, then 1111. Without join, the test waits up to 5 s for a state whose field holds an
        // error.
        viewModel.intent { CodeValidator(if (code == "0000") "1111" else "0000", viewModel) }
        val marked = withTimeout(5_000) { viewModel.container.stateFlow.first { (it as BaseOtpConfirmationState).inputCodeFieldState is ErrorInputCodeFieldState } }
        assertEquals(StringResource.StringRes("Неверный код"), ((marked as BaseOtpConfirmationState).inputCodeFieldState as ErrorInputCodeFieldState).message)

        // The right code leads to NavigatedToCreatePin. The stored access token then equals the
        // one in the server's only session.
        viewModel.intent { CodeValidator(code, viewModel) }
        assertSame(NavigatedToCreatePin.instance, withTimeout(5_000) { viewModel.container.sideEffectFlow.first() })
        assertEquals(server.store.list("sessions").single()["access_token"], tokens.accessToken)
        // Its resend countdown would tick on for a minute, onto the main looper of the tests after this one.
        viewModel.viewModelScope.cancel()
    }

    @Test
    fun resendIsOffWhileTheMinuteCountsDown() {
        // This test sets its own StandardTestDispatcher as Main in place of setUp's unconfined
        // one, so the countdown moves only when virtual time is advanced; tearDown resets Main
        // afterwards.
        val dispatcher = StandardTestDispatcher()
        Dispatchers.setMain(dispatcher)
        runTest(dispatcher) {
            val viewModel = OtpConfirmationViewModel("+79001112233", "hash", repository, AuthEventLogger(EventContext({ n, _ -> n }, { _, _, _ -> Unit }, {})))
            viewModel.container.stateFlow
            // advanceTimeBy runs the tasks due before the new time, and runCurrent then runs those
            // due exactly at it. After 30 000 ms the disabled button reads 00:29.
            advanceTimeBy(30_000)
            runCurrent()
            val timer = viewModel.state().resendCodeButtonState as DisabledResendCodeButtonState
            assertEquals(StringResource.IntResource(listOf("00:29"), taxi.protaxi.R.string.otp_confirmation_resend_with_timer), timer.title)

            // At 58 900 ms in total the button is still disabled; by 59 000 ms it is enabled.
            advanceTimeBy(28_900)
            runCurrent()
            assertTrue(viewModel.state().resendCodeButtonState is DisabledResendCodeButtonState)
            advanceTimeBy(100)
            runCurrent()
            assertTrue(viewModel.state().resendCodeButtonState is EnabledResendCodeButtonState)
        }
    }
}
