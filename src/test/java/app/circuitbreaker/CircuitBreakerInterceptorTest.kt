package app.circuitbreaker

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer

/** The app client's circuit breaker interceptor as the app component builds it (SwitchingProvider case 16). */
@RunWith(RobolectricTestRunner::class)
class CircuitBreakerInterceptorTest {
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun aRequestGoesThroughTheBreakerItBuildsForTheHost() {
        val component = ApplicationProvider.getApplicationContext<WalletApp>().generatedComponent() as AppComponent
        val client = OkHttpClient.Builder().addInterceptor(component.binding16.get() as CircuitBreakerInterceptor).build()

        client.newCall(Request.Builder().url(server.baseUrl + "wallet/contacts").build()).execute().use {
            assertEquals(200, it.code)
        }
    }
}
