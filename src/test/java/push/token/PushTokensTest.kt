/*
 * Tests sending, fetching and deleting push tokens against the WalletServer. The
 * PushErrorReporter's hooks build each event as a mutable map, set fields on it and append the
 * finished map to events. The sender and the managers share one API and one reporter, so each test
 * asserts on the server's push_tokens list and on the error types collected in events.
 * FakeProvider sets up each scenario: a null token makes registration throw, the available flag is
 * what handleMessage returns, and two flags record whether it was asked for a token or
 * unregistered.
 */
package push.token

import android.content.Intent
import app.push3.PushProvider
import app.settings.StateMapper
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import mapper.ServiceTypeMapper
import network.RetrofitCreator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pushevents.PushErrorEvents
import ru.zalsavel.core_push_api.PushMessage
import ru.zalsavel.core_push_api.PushServiceType
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter

/** J8/J9: device tokens go to the backend (the wallet server stand-in); failures become push.error events. */
class PushTokensTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server and an empty
     * events list; tearDown closes the server.
     */
    private val server = WalletServer().start()
    private val api = PushTokensApi(
        RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
            .create(PushTokenService::class.java),
    )
    private val events = mutableListOf<Map<String, Any?>>()
    /**
     * In order, the hooks append a finished event to events, set one named field on an event, and
     * create a new event map holding its name.
     */
    private val reporter = PushErrorReporter(
        PushErrorEvents(
            { event -> events += event as Map<String, Any?> },
            { event, name, value -> (event as MutableMap<String, Any?>)[name] = value },
            { name, _ -> mutableMapOf<String, Any?>("name" to name) },
        ),
        StateMapper(),
    )
    private val sender = PushTokenSender(api, reporter, ServiceTypeMapper())

    private class FakeProvider(
        private val token: String?,
        private val available: Boolean = true,
    ) : PushProvider {
        var unregistered = false
        var asked = false
        override val name = "wallet-project"
        override val type = PushServiceType.FIREBASE
        override suspend fun registerDevice(): String {
            asked = true
            // A null token simulates an SDK failure; the thrown exception is expected to surface
            // as a get_token_from_sdk event.
            return token ?: throw IllegalStateException("no play services")
        }
        override suspend fun unregisterDevice() {
            unregistered = true
        }
        override fun parseMessage(intent: Intent): PushMessage? = null
        // The manager test uses available = false to mark a service as unavailable through this
        // return value.
        override suspend fun handleMessage() = available
    }

    @After
    fun tearDown() = server.close()

    /**
     * The list is read again on every call, so assertions see its state after the sends.
     */
    private fun tokens() = server.store.list("push_tokens")

    @Test
    fun `a token is stored on the backend under its service, a new one replaces it`() = runBlocking {
        val provider = FakeProvider("t1")
        sender.sendToken(OrdersMapEvent(provider, "t1"))
        // A second token for the same provider and service replaces the stored row, so the list
        // keeps size 1 with token t2.
        sender.sendToken(OrdersMapEvent(provider, "t2"))

        assertEquals(1, tokens().size)
        assertEquals("firebase", tokens()[0]["service"])
        assertEquals("wallet-project", tokens()[0]["project_id"])
        assertEquals("t2", tokens()[0]["token"])
        assertTrue(events.isEmpty())
    }

    @Test
    fun `a refused token is reported, not retried`() = runBlocking {
        // The server refuses an empty token; the failure is reported once as send_token_to_server
        // with the service, and no row appears.
        sender.sendToken(OrdersMapEvent(FakeProvider(""), ""))

        assertTrue(tokens().isEmpty())
        assertEquals(1, events.size)
        assertEquals("push.error", events[0]["name"])
        assertEquals("send_token_to_server", events[0]["errorType"])
        assertEquals("firebase", events[0]["service"])
    }

    @Test
    fun `an SDK failure is reported and unavailable services are skipped`() = runBlocking {
        val unavailable = FakeProvider("t", available = false)
        // One provider fails to register and the other is unavailable, so exactly one event is
        // expected, and it comes from the SDK failure.
        val manager = PushTokenManager(setOf(FakeProvider(null), unavailable), sender, api, reporter, ServiceTypeMapper())
        manager.fetchAllTokens()

        assertEquals(listOf("get_token_from_sdk"), events.map { it["errorType"] })
        // The unavailable service is not asked for a token.
        assertFalse(unavailable.asked)
    }

    @Test
    fun `logout deletes the server copy, and unregisters even when the server has none`() = runBlocking {
        val provider = FakeProvider("t1")
        sender.sendToken(OrdersMapEvent(provider, "t1"))
        val manager = PushTokenManager(setOf(provider), sender, api, reporter, ServiceTypeMapper())

        // The first delete removes the stored row and unregisters the provider without raising any
        // event.
        manager.deleteAllTokens()
        assertTrue(tokens().isEmpty())
        assertTrue(provider.unregistered)
        assertTrue(events.isEmpty())

        // The second delete finds no server copy and reports delete_token_from_server.
        manager.deleteAllTokens()
        assertEquals(listOf("delete_token_from_server"), events.map { it["errorType"] })
    }
}
