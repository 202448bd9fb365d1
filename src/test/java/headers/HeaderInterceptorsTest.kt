/*
 * Checks RefreshTokenHeaderInterceptor against a MockWebServer. authorizationSent queues one empty
 * response and sends a request to the token path through a client that has only this interceptor.
 * It returns the Authorization header the server received. Prefs holding a refresh token give a
 * bearer header with that token, while fresh prefs give no header at all.
 */
package headers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferenceHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderInterceptorsTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * The response is closed before takeRequest, which blocks until the queued request has been
     * received.
     */
    private fun authorizationSent(prefs: AuthorizationPrefs): String? {
        server.enqueue(MockResponse())
        val client = OkHttpClient.Builder().addInterceptor(RefreshTokenHeaderInterceptor(PreferenceHolder(prefs))).build()
        client.newCall(Request.Builder().url(server.url("/wallet/auth/token")).build()).execute().close()
        return server.takeRequest().getHeader("Authorization")
    }

    @Test
    fun refreshCallCarriesTheStoredRefreshToken() {
        val prefs = AuthorizationPrefs(context)
        prefs.accessToken = "access"
        prefs.refreshToken = "refresh-9"

        assertEquals("Bearer refresh-9", authorizationSent(prefs))
    }

    @Test
    fun noRefreshTokenSendsNoAuthorizationHeader() {
        assertNull(authorizationSent(AuthorizationPrefs(context)))
    }
}
