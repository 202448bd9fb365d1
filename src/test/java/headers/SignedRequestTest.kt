/*
 * Sends a profile request through the OkHttpClient the app's DI component provides, with an extra
 * interceptor that records the Authorization header actually sent. It then checks that header and
 * the profile id the WalletServer stub returns. The stub's session and the stored access token
 * hold the same token.
 */
package headers

import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.di.AppComponent
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profileapi.ProfileApi
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer

/** A signed request through the client the app component builds. */
@RunWith(RobolectricTestRunner::class)
class SignedRequestTest {
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun theRequestCarriesTheDriversTokenAndGetsTheirProfile() = runBlocking {
        server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "79001112233", "access_token" to "token-1")
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        AuthorizationPrefs(app).accessToken = "token-1"
        var sent: String? = null
        // newBuilder keeps the component's own interceptors. The recorder is added as a network
        // interceptor, so it sees the request after those interceptors have set their headers.
        val client = ((app.generatedComponent() as AppComponent).okHttpClientProvider.get() as OkHttpClient).newBuilder()
            .addNetworkInterceptor { chain -> chain.proceed(chain.request().also { sent = it.header("Authorization") }) }
            .build()

        val profile = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/")
            .create(ProfileApi::class.java).fetchProfile().item

        assertEquals("Bearer token-1", sent)
        assertEquals(301L, profile.id)
    }
}
