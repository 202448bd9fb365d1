/*
 * Tests FirebasePushService with its collaborators set by hand rather than injected. A received
 * message goes through FirebasePushProvider and PushMessageReceiver to NotificationsFactory, which
 * posts a notification that Robolectric's NotificationManager shadow records. A new token goes
 * through PushTokenRepository and PushTokensApi to the stub server's push_tokens table, while a
 * refused one reaches PushErrorReporter, whose event callbacks append plain maps to events. The
 * tests wait for these results by polling, since they arrive off the test thread.
 */
package ru.zalsavel.core_push_service_firebase

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.push3.PushProvider
import app.settings.StateMapper
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import mapper.ServiceTypeMapper
import network.RetrofitCreator
import notifications.NotificationsFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.PushMessageReceiver
import push.token.PushTokenRepository
import pushevents.PushErrorEvents
import ru.zalsavel.core_push_api.PushMessage
import ru.zalsavel.core_push_api.PushServiceType
import stubs.server.WalletServer
import tokenapi.PushTokenService
import tokenapi.PushTokensApi
import welvinia.PushErrorReporter

/** J10/J8: a delivered message becomes a notification; a new token goes to the backend, a refused one is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebasePushServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test gets its own server, which tearDown closes.
     */
    private val server = WalletServer().start()
    /**
     * Written from the reporter's callbacks and read under the same lock by the polling tests.
     */
    private val events = mutableListOf<Map<String, Any?>>()
    /**
     * The first callback records an event, the second puts a named value into an event map, and
     * the third creates an event map holding only its name, so every recorded event is a map with
     * a "name" key plus its attributes.
     */
    private val reporter = PushErrorReporter(
        PushErrorEvents(
            { event -> synchronized(events) { events += event as Map<String, Any?> } },
            { event, name, value -> (event as MutableMap<String, Any?>)[name] = value },
            { name, _ -> mutableMapOf<String, Any?>("name" to name) },
        ),
        StateMapper(),
    )
    /**
     * A fixed provider: registration and handling return constants, and parseMessage returns null.
     */
    private val provider = object : PushProvider {
        override val name = "wallet-project"
        override val type = PushServiceType.FIREBASE
        override suspend fun registerDevice() = "unused"
        override suspend fun unregisterDevice() = Unit
        override fun parseMessage(intent: Intent): PushMessage? = null
        override suspend fun handleMessage() = true
    }
    /**
     * The fields are assigned directly, so the service runs without its usual injection.
     */
    private val service = FirebasePushService().apply {
        notificationHelper = FirebasePushProvider(PushMessageReceiver(setOf(NotificationsFactory(context)), reporter, ServiceTypeMapper()))
        pushRepository = PushTokenRepository(
            PushTokensApi(
                RetrofitCreator.create(OkHttpClient(), Moshi.Builder().build(), "https://wallet-api.example/")
                    .create(PushTokenService::class.java),
            ),
            provider,
        )
        welviNia = reporter
    }

    @After
    fun tearDown() {
        // The service is destroyed before its server closes.
        service.onDestroy()
        server.close()
    }

    /**
     * Polls every 20 ms for up to 20 s and never fails by itself; the assertions after it report a
     * timeout.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun deliveredMessageIsShownAsNotificationThatOpensItsLink() {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

        // A message with a notification block (as Firebase's bundle carries it): its title and body are shown.
        service.onMessageReceived(
            RemoteMessage.Builder("wallet@fcm.googleapis.com")
                .setData(mapOf("gcm.n.e" to "1", "gcm.n.title" to "Payout sent", "gcm.n.body" to "1 000 RUB is on its way", "link" to "zalsavel://news"))
                .build(),
        )
        // The notification is posted asynchronously, so the test waits for it to be recorded.
        awaitUntil { manager.allNotifications.isNotEmpty() }

        // single() also proves that exactly one notification was posted.
        val notification = manager.allNotifications.single()
        assertEquals("Payout sent", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("1 000 RUB is on its way", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The shadow exposes the intent inside the content PendingIntent, which carries the
        // message's link as an extra.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("zalsavel://news", tap.getStringExtra("link"))
    }

    @Test
    fun newTokenIsStoredOnTheBackendAndARefusedOneIsReported() {
        service.onNewToken("token-1")
        awaitUntil { server.store.list("push_tokens").isNotEmpty() }
        // The first token is stored, and the empty event list shows that no error was reported for
        // it.
        assertEquals("token-1", server.store.list("push_tokens").single()["token"])
        assertTrue(events.isEmpty())

        // An empty token is refused by the backend path, which raises an error event.
        service.onNewToken("")
        awaitUntil { synchronized(events) { events.isNotEmpty() } }

        val error = synchronized(events) { events.single() }
        assertEquals("push.error", error["name"])
        // The event names the step that failed.
        assertEquals("send_token_to_server", error["errorType"])
        // The refused token was not stored; the first token is still the only one.
        assertEquals("token-1", server.store.list("push_tokens").single()["token"])
    }
}
