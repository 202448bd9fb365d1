/*
 * Takes the circuit breaker interceptor from the app's own component, sends one Retrofit call
 * through it, and then inspects the breaker's map of hosts. The stub server is started when the
 * test class is built and closed after each test, so every call is answered by it.
 */
package app.circuitbreaker

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import circuitbreaker.ClosedState
import circuitbreaker.CircuitBreaker
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer
import wallet.terms.WalletTermsApi

/** The app's requests pass the circuit breaker the app component builds: the host gets its breaker, closed while calls succeed. */
@RunWith(RobolectricTestRunner::class)
class CircuitBreakerInterceptorTest {
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun aRequestGoesThroughTheHostsBreaker() = runBlocking {
        // The Robolectric application is cast to WalletApp so the same component the app uses
        // supplies the interceptor; the second cast is needed to reach its breaker field.
        val component = ApplicationProvider.getApplicationContext<WalletApp>().generatedComponent() as AppComponent
        val interceptor = component.circuitBreakerInterceptorProvider.get() as CircuitBreakerInterceptor
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        val terms = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/")
            .create(WalletTermsApi::class.java).getTelriVel().terms

        assertEquals(2, terms.size)
        // hostInfo is read as a map whose values are breakers; one successful call to one host
        // must leave exactly one breaker, still in ClosedState.
        val breakers = (interceptor.breaker.hostInfo as Map<*, *>).values
        assertEquals(1, breakers.size)
        assertTrue((breakers.single() as CircuitBreaker).state is ClosedState)
    }
}
