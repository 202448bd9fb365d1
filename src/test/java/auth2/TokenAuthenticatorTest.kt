/*
 * Signs a user in against the WalletServer, then makes one signed-in request through an OkHttp
 * client that has a bearer interceptor and TokenAuthenticator. Each test gets a fresh server and
 * PreferenceHolder. The server's "sessions" list is changed to make the stored tokens stale or
 * unknown. signIn runs first in each request test, because it puts the token pair into the holder
 * that both clients read. The last test calls TokenRefresher directly with an AuthTokenApi whose
 * fetch always throws.
 */
package auth2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthDependencies
import app.auth.OtpConfirmCoroutine
import app.auth.OtpSendingCoroutine
import app.auth.TokenRefresher
import app.auth2.AuthorizationPrefs
import app.settings.AppPrefs
import auth.AuthTokenApi
import auth.WalletAuthApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import mapping.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferenceHolder
import ru.zalsavel.feature_auth_impl.auth.data.model.AuthCredentialsResp
import stubs.server.WalletServer

/** Sign-in stores the token pair; a 401 on a signed-in call refreshes it once and retries the call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {
    private lateinit var server: WalletServer
    private lateinit var holder: PreferenceHolder
    private val moshi = Moshi.Builder().build()

    @Before
    fun setUp() {
        server = WalletServer().start()
        holder = PreferenceHolder(AuthorizationPrefs(ApplicationProvider.getApplicationContext()))
    }

    @After
    fun tearDown() = server.close()

    private fun signIn() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val walletApi = RetrofitCreator.create(OkHttpClient(), moshi, "https://wallet-api.example/").create(WalletAuthApi::class.java)
        val auth = AuthDependencies(walletApi, holder, AppPrefs(context), ServiceTypeMapper())
        // send returns a hash that the confirm step needs along with the code, which the test
        // takes from the last entry of the server's "sms_outbox".
        val hash = OtpSendingCoroutine(auth, "+7 900 111-22-33").send()
        OtpConfirmCoroutine(auth, hash, server.store.list("sms_outbox").last()["code"] as String).run()
    }

    /** The app's main client: the stored token as bearer, and the authenticator. */
    private fun call(): okhttp3.Response {
        // The refresh call is authorised with the refresh token, read from the holder at each
        // request.
        val tokenClient = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${holder.store.refreshToken}").build())
        }.build()
        val tokenApi = RetrofitCreator.create(tokenClient, moshi, "https://wallet-api.example/").create(AuthTokenApi::class.java)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${holder.value}").build()) }
            .authenticator(TokenAuthenticator(holder, TokenRefresher(tokenApi, holder)))
            .build()
        val url = RetrofitCreator.baseUrl("https://wallet-api.example/").resolve("wallet/profile")!!
        return client.newCall(Request.Builder().url(url).build()).execute()
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        signIn()
        val oldAccess = holder.store.accessToken
        val oldRefresh = holder.store.refreshToken
        // The server forgets the access token, as when it expires; the refresh token still holds.
        server.store.list("sessions").single()["access_token"] = "expired"

        // The first attempt gets 401 with the expired token; the authenticator refreshes the pair
        // and the retry gets 200.
        call().use { assertEquals(200, it.code) }

        assertNotEquals(oldAccess, holder.store.accessToken)
        assertNotEquals(oldRefresh, holder.store.refreshToken)
        // Both tokens change, and the server's session now holds the newly stored access token.
        assertEquals(holder.store.accessToken, server.store.list("sessions").single()["access_token"])
    }

    @Test
    fun refusedRefreshBlanksBothTokensAndTheCallFails() {
        signIn()
        // With no session left, the refresh token is refused as well.
        server.store.list("sessions").clear()

        // After the refused refresh the authenticator gives up, and the 401 reaches the caller.
        call().use { assertEquals(401, it.code) }

        assertEquals("", holder.store.accessToken)
        assertEquals("", holder.store.refreshToken)
    }

    @Test
    fun networkErrorOnRefreshKeepsBothTokens() {
        signIn()
        val (access, refresh) = holder.store.accessToken to holder.store.refreshToken
        // fetchToken always throws IOException, as an unreachable network would.
        val offline = object : AuthTokenApi {
            override suspend fun fetchToken(): AuthCredentialsResp = throw java.io.IOException("offline")
        }

        // load returns the stored access token unchanged when the fetch throws, and the refresh
        // token is kept too.
        assertEquals(access, runBlocking { TokenRefresher(offline, holder).load() })
        assertEquals(refresh, holder.store.refreshToken)
    }
}
