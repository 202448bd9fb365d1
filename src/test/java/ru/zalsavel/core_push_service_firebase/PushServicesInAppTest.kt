/*
 * Runs each push service as the system would create it inside the real application, so the service
 * gets its collaborators from the app and not from the test. A message handed to a service must
 * end as one posted notification whose tap intent targets MainActivity and carries the message's
 * link as an extra. A new Firebase token must land in the stub server's push_tokens list. One
 * WalletServer serves the whole class: it starts before the first test and closes after the last.
 * The services' work finishes asynchronously, so each check polls with awaitUntil instead of
 * asserting right after the call.
 */
package ru.zalsavel.core_push_service_firebase

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalsavel.MainActivity
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core_push_service_rustore.RuStorePushService
import androidx.lifecycle.l0_2
import stubs.server.WalletServer

/** J8/J10 as the app joins them: the system creates each push service, and the app component hands it its parts. */
@RunWith(RobolectricTestRunner::class)
class PushServicesInAppTest {
    companion object {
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

    /**
     * Polls the condition every 20 ms for up to 20 seconds and returns quietly on timeout, so the
     * assertion after each call is what reports a condition that never came true.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun firebaseMessageOpensTheAppOnItsLinkAndANewTokenReachesTheBackend() {
        // create() runs the service's onCreate before any callback, in the same order as the
        // system, so the service is fully built when onMessageReceived is called.
        val service = Robolectric.buildService(FirebasePushService::class.java).create().get()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(
            RemoteMessage.Builder("wallet@fcm.googleapis.com")
                .setData(mapOf("title" to "Payout sent", "body" to "1 000 RUB is on its way", "link" to "zalsavel://news"))
                .build(),
        )
        awaitUntil { manager.allNotifications.isNotEmpty() }
        // single() also fails the test if the message produced more than one notification.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("zalsavel://news", tap.getStringExtra("link"))

        service.onNewToken("token-1")
        // The token is sent in the background, so the test waits for the server to store a row
        // before reading the list again.
        awaitUntil { server.store.list("push_tokens").isNotEmpty() }
        // Exactly one stored row is expected, tagged with the firebase service name and holding
        // the token just passed in.
        assertEquals("firebase" to "token-1", server.store.list("push_tokens").single().let { it["service"] to it["token"] })
    }

    @Test
    fun secondServicesMessageOpensTheAppOnItsLink() {
        val service = Robolectric.buildService(RuStorePushService::class.java).create().get()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(l0_2().apply { a = mapOf("notification_title" to "Payout sent", "link" to "zalsavel://news") })
        awaitUntil { manager.allNotifications.isNotEmpty() }
        assertEquals("zalsavel://news", shadowOf(manager.allNotifications.single().contentIntent).savedIntent.getStringExtra("link"))
    }
}
