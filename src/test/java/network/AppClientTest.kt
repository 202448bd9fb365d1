/*
 * Tests the OkHttp client that the app's Hilt component provides. The client is copied with
 * newBuilder and given a network interceptor that records, for each path, the Company-Id header
 * sent, along with the last User-Agent. Two calls then go to the stub wallet server and must both
 * answer 200. Network interceptors see a request after the app's own interceptors, so the recorded
 * headers are the ones actually sent.
 */
package network

import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.di.AppComponent
import data.CompanyPrefs
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer

/** The client the app component builds for the wallet's API: the company and user-agent headers it adds. */
@RunWith(RobolectricTestRunner::class)
class AppClientTest {
    private val app = ApplicationProvider.getApplicationContext<WalletApp>()

    @Test
    fun everyCallButTheCompanyListCarriesTheCompanyHeader() {
        val server = WalletServer().start()
        try {
            // A stored token, a stored company of 11 and a server session with the same token.
            AuthorizationPrefs(app).accessToken = "access-1"
            CompanyPrefs(app).selectedCompanyId = 11L
            server.store.list("sessions") += mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "access-1")
            val sent = mutableMapOf<String, String?>()
            var agent: String? = null
            val client = ((app.generatedComponent() as AppComponent).okHttpClientProvider.get() as OkHttpClient).newBuilder()
                .addNetworkInterceptor { chain ->
                    chain.proceed(chain.request().also { sent[it.url.encodedPath] = it.header("Company-Id"); agent = it.header("User-Agent") })
                }
                .build()
            // Each path is resolved against RetrofitCreator.baseUrl of the API address, and each
            // call must return 200.
            fun call(path: String) = client.newCall(Request.Builder().url(RetrofitCreator.baseUrl("https://wallet-api.example/").resolve(path)!!).build())
                .execute().use { assertEquals(200, it.code) }

            call("wallet/profile")
            call("wallet/companies")

            // The build's own company (AppPrefs' built-in id), whatever company id is stored, and the app's user agent.
            assertEquals(listOf("2545", "driver-app/1.63.4"), listOf(sent["/wallet/profile"], agent?.substringBefore(" ")))
            // The path being a key proves the call went out; its null value means no Company-Id
            // header was sent.
            assertTrue("/wallet/companies" in sent)
            assertNull(sent["/wallet/companies"])
        } finally {
            server.close()
        }
    }
}
