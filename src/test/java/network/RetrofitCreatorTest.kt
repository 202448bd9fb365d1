/*
 * With RetrofitCreator.serverUrl set to a MockWebServer, an API built for another base URL still
 * sends its token refresh there. The test checks that the request is a PATCH to the token path and
 * that the tokens in the JSON answer are read.
 */
package network

import auth.AuthTokenApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class RetrofitCreatorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        // serverUrl is shared state in RetrofitCreator, so it is cleared before other tests build
        // clients.
        RetrofitCreator.serverUrl = null
        server.shutdown()
    }

    @Test
    fun tokenRefreshGoesToTheServerTheSettingNames() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"access_token":"a1","refresh_token":"r1","expires_in":"3600","created_at":"2026-01-01"}""",
            ),
        )
        RetrofitCreator.serverUrl = server.url("/").toString()

        val api = RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
            .create(AuthTokenApi::class.java)
        val credentials = api.fetchToken()

        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/wallet/auth/token", request.path)
        assertEquals("a1", credentials.accessToken)
        assertEquals("r1", credentials.refreshToken)
    }
}
