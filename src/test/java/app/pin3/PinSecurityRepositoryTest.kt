/*
 * Runs PinSecurityRepository against a WalletServer. A phone number gets a hash, and the code the
 * server put in its sms_outbox confirms it and stores tokens. A PIN is then created and checked,
 * and logout clears the sessions, tokens, PIN and push token. Each test starts a fresh server and
 * repository in setUp. The auth client adds a bearer header from AuthorizationPrefs to every
 * request, so it sends whatever token sign-in stored. Logged events are kept as strings in events.
 */
package app.pin3

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsPrefs
import app.auth.AuthDependencies
import app.auth.events.AuthEventLogger
import app.auth2.AuthorizationPrefs
import app.di2.AnalyticsModule
import app.events.EventContext
import app.model.ValidationErrorFieldModel
import app.push3.PushProvider
import app.settings.AppPrefs
import app.settings.StateMapper
import app.ticket.cache.CacheRegistry
import auth.WalletAuthApi
import com.squareup.moshi.Moshi
import domain.error.ApiError
import domain.result.Failure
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferenceHolder
import push.token.PushTokenManager
import push.token.PushTokenSender
import pushevents.PushErrorEvents
import ru.zalsavel.core.data.security.PinValidator
import ru.zalsavel.core_push_api.PushMessage
import ru.zalsavel.core_push_api.PushServiceType
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import ui.wrapper.WrapperHolder
import welvinia.PushErrorReporter

/** Sign-in by phone and code, the PIN, and logout, through the auth use cases (PinSecurityRepository). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinSecurityRepositoryTest {
    private lateinit var server: WalletServer
    private lateinit var repository: PinSecurityRepository
    private lateinit var tokens: AuthorizationPrefs
    private lateinit var appPrefs: AppPrefs
    /**
     * Each logged event's toString; the first test expects logout's to be the only one over the
     * whole flow.
     */
    private val events = mutableListOf<String>()
    /**
     * Registration always yields push-1; the entry the first test seeds in push_tokens has the
     * same service, project and token, and logout must remove it.
     */
    private val firebase = object : PushProvider {
        override val name = "wallet-project"
        override val type = PushServiceType.FIREBASE
        override suspend fun registerDevice() = "push-1"
        override suspend fun unregisterDevice() = Unit
        override fun parseMessage(intent: Intent): PushMessage? = null
        override suspend fun handleMessage() = true
    }

    @Before
    fun setUp() {
        server = WalletServer().start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        tokens = AuthorizationPrefs(context)
        appPrefs = AppPrefs(context)
        // The header is built per request from tokens.accessToken, so calls after confirmCode send
        // the newly stored token.
        val walletApi = RetrofitCreator.create(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)
        // The push token client sends no auth header.
        val pushApi = PushTokensApi(RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(PushTokenService::class.java))
        // All reporter callbacks do nothing; push errors are not checked here.
        val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> Unit }), StateMapper())
        repository = PinSecurityRepository(
            AuthDependencies(walletApi, PreferenceHolder(tokens), appPrefs, ServiceTypeMapper()),
            PinValidator(context),
            CacheRegistry(),
            AuthEventLogger(EventContext({ name, _ -> StringBuilder(name as String) }, { _, _, _ -> Unit }, { event -> events += event.toString() })),
            AnalyticsModule(context, WrapperHolder(AnalyticsPrefs(context))),
            PushTokenManager(setOf(firebase), PushTokenSender(pushApi, reporter, mapper.ServiceTypeMapper()), pushApi, reporter, mapper.ServiceTypeMapper()),
        )
    }

    @After
    fun tearDown() = server.close()

    /**
     * The newest SMS in the outbox holds the code sent for the latest requestCode.
     */
    private fun sentCode() = server.store.list("sms_outbox").last()["code"] as String

    @Test
    fun codeSignInStoresTokensAndLogoutClearsTheSession() = runBlocking {
        // requestCode's Success value is the hash that confirmCode takes.
        val hash = (repository.requestCode("+7 900 111-22-33") as Success).value as String
        assertTrue(repository.confirmCode(hash, sentCode()) is Success)
        // The stored access token must equal the token of the one session the server created.
        assertEquals(server.store.list("sessions").single()["access_token"], tokens.accessToken)

        assertTrue(repository.createPin("1234") is Success)
        assertEquals(true, (repository.verifyPin("1234") as Success).value)
        // A wrong PIN is still a Success, with false as its value.
        assertEquals(false, (repository.verifyPin("4321") as Success).value)

        // Set to false before logout and checked after it, so logout must not turn it back on.
        appPrefs.firstSignIn = false
        server.store.list("push_tokens") += mutableMapOf<String, Any?>("service" to "firebase", "project_id" to "wallet-project", "token" to "push-1")
        assertTrue(repository.logout() is Success)
        // The device's push token is gone from the backend too.
        assertTrue(server.store.list("push_tokens").isEmpty())

        assertTrue(server.store.list("sessions").isEmpty())
        // After logout both tokens are empty strings, not null.
        assertEquals("", tokens.accessToken)
        assertEquals("", tokens.refreshToken)
        // A new PinValidator over the same context reports no PIN, so the PIN is gone from
        // storage, not only from the repository's instance.
        assertFalse(PinValidator(ApplicationProvider.getApplicationContext()).isPinSet())
        assertFalse(appPrefs.firstSignIn)
        assertEquals(listOf("auth.logout"), events)
    }

    @Test
    fun wrongCodeIsAFieldErrorAndUnknownNumberAFailure() = runBlocking {
        val hash = (repository.requestCode("+7 900 111-22-33") as Success).value as String
        // Sends whichever of 0000 and 1111 differs from the real code; the failure is an ApiError
        // whose field list names only code.
        val wrong = (repository.confirmCode(hash, if (sentCode() == "0000") "1111" else "0000") as Failure).errorResult as ApiError
        assertEquals(listOf("code"), wrong.error.fields.map { (it as ValidationErrorFieldModel).name })
        // orEmpty makes a null token pass the check as well as an empty one.
        assertEquals("", tokens.accessToken.orEmpty())

        // A number the server doesn't know fails at requestCode already.
        assertTrue(repository.requestCode("+7 999 000-00-00") is Failure)
    }
}
