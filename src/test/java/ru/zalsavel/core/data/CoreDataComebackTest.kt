package ru.zalsavel.core.data

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthorizationPrefs
import app.circuitbreaker.CircuitBreakerInterceptor
import app.di.AppComponent
import circuitbreaker.CircuitBreaker
import circuitbreaker.ClosedState
import circuitbreaker.OpenState
import errors.CircuitOpenException
import network.RetrofitCreator
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.app.WalletApp
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment
import stubs.server.Response
import stubs.server.WalletServer
import taxi.protaxi.R
import testing.HiltHostActivity
import java.time.Duration
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The data layer past a first call, through the clients the app component builds and the server stand-in: a token
 * that expires under two calls at once or while the screen is recreated, the pair a next start finds, a breaker that
 * opens and closes again.
 */
@RunWith(RobolectricTestRunner::class)
class CoreDataComebackTest {
    companion object {
        // Started before the app: its component binds the refresh client's base URL when the app starts.
        private lateinit var server: WalletServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WalletServer().start()
        }

        @JvmStatic
        @AfterClass
        fun closeServer() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<WalletApp>()

    private fun request(path: String) = Request.Builder().url(RetrofitCreator.baseUrl("https://wallet-api.example/").resolve(path)!!).build()

    @Test
    fun twoCallsOnAnExpiredTokenRefreshItOnceAndTheNextStartKeepsTheNewPair() {
        AuthorizationPrefs(app).apply { accessToken = "expired"; refreshToken = "refresh-1" }
        val session = mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "not-yet-known", "refresh_token" to "refresh-1")
        server.store.list("sessions").apply { clear(); add(session) }
        val both = CyclicBarrier(2)
        val client = ((app.generatedComponent() as AppComponent).okHttpClientProvider.get() as OkHttpClient).newBuilder()
            .addNetworkInterceptor { chain ->
                // Both calls reach the server with the expired token before either is answered.
                if (chain.request().header("Authorization") == "Bearer expired") both.await(20, TimeUnit.SECONDS)
                chain.proceed(chain.request())
            }.build()
        val pool = Executors.newFixedThreadPool(2)
        val codes = try {
            List(2) { pool.submit<Int> { client.newCall(request("wallet/profile")).execute().use { it.code } } }.map { it.get(20, TimeUnit.SECONDS) }
        } finally {
            pool.shutdownNow()
        }

        assertEquals(listOf(200, 200), codes)
        val renewed = server.store.list("sessions").single()
        val stored = AuthorizationPrefs(app)
        assertNotEquals("refresh-1", stored.refreshToken)
        assertEquals(renewed["access_token"], stored.accessToken)
        assertEquals(renewed["refresh_token"], stored.refreshToken)

        // A next start (a new component over the same files) signs its calls with the stored pair, with no refresh.
        val next = AppComponent(app).okHttpClientProvider.get() as OkHttpClient
        next.newCall(request("wallet/profile")).execute().use { assertEquals(200, it.code) }
        assertEquals(renewed, server.store.list("sessions").single())
    }

    @Test
    fun aHostWhoseCallsFailIsBlockedForItsWaitThenClosesAgainOnSuccesses() {
        val down = AtomicBoolean(true)
        val served = AtomicInteger()
        server.router.get("wallet/breaker-probe") {
            served.incrementAndGet()
            if (down.get()) Response.error(503, "Сервис недоступен") else Response.ok(mapOf("ok" to true))
        }
        val component = app.generatedComponent() as AppComponent
        val client = component.okHttpClientProvider.get() as OkHttpClient
        fun call() = client.newCall(request("wallet/breaker-probe")).execute().use { it.code }
        fun blocked(client: OkHttpClient, path: String) = try {
            client.newCall(request(path)).execute().close()
            false
        } catch (e: CircuitOpenException) {
            true
        }

        // Ten calls, all failed (the breaker's defaults: ten calls at 50 %): the host's breaker opens.
        repeat(10) { assertEquals(503, call()) }
        val breaker = ((component.circuitBreakerInterceptorProvider.get() as CircuitBreakerInterceptor).breaker.hostInfo as Map<*, *>)
            .values.single() as CircuitBreaker
        assertTrue(breaker.state is OpenState)

        // Blocked unsent, on this client and on the component's other clients for the host (the refresh client).
        down.set(false)
        assertTrue(blocked(client, "wallet/breaker-probe"))
        assertTrue(blocked(component.authOkHttpClientProvider.get() as OkHttpClient, "wallet/auth/token"))
        assertEquals(10, served.get())

        // Its wait (60 s) over, the calls go through again, and their successes close it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        repeat(10) { assertEquals(200, call()) }
        assertEquals(20, served.get())
        assertTrue(breaker.state is ClosedState)
        if (blocked(client, "wallet/breaker-probe")) fail("a closed breaker blocked a call")
    }

    @Test
    fun aProfileLoadingOnAnExpiredTokenWhileTheActivityIsRecreatedIsShownAfterOneRefresh() {
        AuthorizationPrefs(app).apply { accessToken = "expired"; refreshToken = "refresh-1" }
        server.store.list("sessions").apply {
            clear()
            add(mutableMapOf<String, Any?>("phone" to "+7 900 111-22-33", "access_token" to "not-yet-known", "refresh_token" to "refresh-1"))
        }
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.Theme_Wallet) }.setup()
        // The main screen's inner graph in a host that the fragment manager restores with its back stack.
        val host = NavHostFragment.create(R.xml.nav_main_inner)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        fun shown() = controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        fun showsName() = (shown() as? ProfileFragment)?.view?.let { views(it).any { v -> v is TextView && v.text.contains("Иван") && v.isShown } } == true
        try {
            host.navController.navigate(R.id.nav_profile)
            shadowOf(Looper.getMainLooper()).idle()

            // Recreated as on a configuration change, with the profile's call (and its refresh) under way.
            controller.recreate()

            waitFor { showsName() }
            assertTrue(showsName())
            val renewed = server.store.list("sessions").single()
            assertNotEquals("refresh-1", AuthorizationPrefs(app).refreshToken)
            assertEquals(renewed["access_token"], AuthorizationPrefs(app).accessToken)
            assertEquals(renewed["refresh_token"], AuthorizationPrefs(app).refreshToken)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper until [done] or 20 s have passed. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
