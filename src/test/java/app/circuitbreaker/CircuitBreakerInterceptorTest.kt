package app.circuitbreaker

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitCreator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import orders.network.OrdersApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalsavel.app.WalletApp
import stubs.server.WalletServer

/** The app client's circuit breaker (the component's binding 16): a host's first request builds its breaker and goes through. */
@RunWith(RobolectricTestRunner::class)
class CircuitBreakerInterceptorTest {
    private val server = WalletServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun aRequestGoesThroughItsHostsNewBreaker() = runBlocking {
        val component = ApplicationProvider.getApplicationContext<WalletApp>().generatedComponent() as AppComponent
        val client = OkHttpClient.Builder().addInterceptor(component.binding16.get() as Interceptor).build()
        val api = RetrofitCreator.create(client, Moshi.Builder().build(), "https://wallet-api.example/").create(OrdersApi::class.java)

        assertEquals(1, api.getContractorInfo().data.ordersCount)
    }
}
