/*
 * Puts a subclass of OtpConfirmationFragment into a Robolectric activity and drives it by typing
 * into its code field, with PinSecurityRepository wired to the stub server through Retrofit. The
 * test requests a code through the repository, reads that code from the stub's sms_outbox, types a
 * wrong code and expects the field's error, then types the right one and expects a model update
 * and the session's access token in AuthorizationPrefs. waitFor advances the main looper while it
 * polls, so UI posts and network answers can both progress.
 */
package app.confirmation

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsPrefs
import app.auth.AuthDependencies
import app.auth.events.AuthEventLogger
import app.auth2.AuthorizationPrefs
import app.auth3.OtpConfirmationViewModel
import app.di2.AnalyticsModule
import app.events.EventContext
import app.pin3.PinSecurityRepository
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import auth.WalletAuthApi
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.Moshi
import domain.result.Success
import kotlinx.coroutines.runBlocking
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.PreferenceHolder
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import stubs.server.WalletServer
import taxi.protaxi.R
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import ui.wrapper.WrapperHolder
import welvinia.PushErrorReporter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpConfirmationFragmentTest {
    /**
     * Concrete subclass that supplies the view model and records every model update, so the test
     * can tell when confirmation produced an answer.
     */
    class Screen(override val viewModel: OtpConfirmationViewModel) : OtpConfirmationFragment<Any>() {
        val effects = mutableListOf<Any>()
        override fun onModelUpdate(model: Any) {
            effects += model
        }
    }

    /**
     * Created in setUp; tokens is kept to read the stored access token at the end.
     */
    private lateinit var server: WalletServer
    private lateinit var tokens: AuthorizationPrefs
    private lateinit var repository: PinSecurityRepository
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        server = WalletServer().start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        tokens = AuthorizationPrefs(context)
        val walletApi = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        // The auth logger builds each event as a list holding its name and then each attribute
        // value, and records its string form in events.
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
    }

    /**
     * Polls for up to 20 seconds, each round advancing the main looper by 20 ms of Robolectric
     * time and sleeping 20 ms of real time for answers on other threads.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Checks once more after the loop, so a timeout fails here instead of passing silently.
        assertTrue(condition())
    }

    @Test
    fun typedCodeIsConfirmedAndTheScreenShowsTheAnswer() {
        // requestCode must succeed; its value is the hash the view model needs to confirm the
        // code.
        val hash = runBlocking { (repository.requestCode("+79001112233") as Success).value as String }
        // The last outbox entry is the code just sent for this request.
        val code = server.store.list("sms_outbox").last()["code"] as String
        val viewModel = OtpConfirmationViewModel("+79001112233", hash, repository, AuthEventLogger(EventContext({ n, _ -> n }, { _, _, _ -> Unit }, {})))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The Material theme is set before setup because TextInputLayout needs a Material
            // components theme to inflate.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup()
        val activity = controller.get()
        val screen = Screen(viewModel)
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        val field = view.findViewById<android.widget.EditText>(R.id.tiet_otp_confirmation_code)!!
        val layout = view.findViewById<TextInputLayout>(R.id.til_otp_confirmation_code)!!
        // The subtitle shows the formatted phone number once the view model's state reaches the
        // view.
        waitFor { view.findViewById<android.widget.TextView>(R.id.tv_otp_confirmation_subtitle)!!.text.contains("+7 900 111-22-33") }
        // Resend starts disabled right after a code was sent, and the field's length filter must
        // allow exactly 4 characters.
        assertFalse(view.findViewById<android.view.View>(R.id.btn_otp_confirmation_resend)!!.isEnabled)
        // The field takes no more digits than the code has.
        assertEquals(4, field.filters.filterIsInstance<android.text.InputFilter.LengthFilter>().single().max)

        // Picks a code that differs from the real one, so the typed value is always wrong: if the
        // code is 0000, 1111 is typed.
        field.setText(if (code == "0000") "1111" else "0000")
        // The wrong code must come back as the field's error text.
        waitFor { layout.error == "Неверный код" }

        // Typing the real code must clear the error and produce a model update.
        field.setText(code)
        waitFor { screen.effects.isNotEmpty() }
        assertEquals(null, layout.error)
        // The stored token must equal the one in the stub's only session record, so exactly one
        // session was created.
        assertEquals(server.store.list("sessions").single()["access_token"], tokens.accessToken)
        // Drives the activity to its end, so the fragment and its observers are torn down.
        controller.pause().stop().destroy()
    }
}
