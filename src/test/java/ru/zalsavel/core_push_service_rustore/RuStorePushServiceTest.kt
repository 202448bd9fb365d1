/*
 * Builds the second push service by hand, setting its message receiver, SDK provider and token
 * receiver directly instead of taking them from the app, and then checks both of its callbacks. A
 * received message must become a single notification: the notification_title and notification_body
 * fields become its title and text, and the link is kept as an extra on the tap intent. A new
 * token must reach the token receiver tagged with the RU_STORE service type. After each test the
 * service is destroyed, as the system would end it.
 */
package ru.zalsavel.core_push_service_rustore

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.lifecycle.l0_2
import androidx.test.core.app.ApplicationProvider
import app.push3.PushProvider
import app.push3.PushTokenReceiver
import app.push5.RuStorePushProvider
import app.settings.StateMapper
import mapper.ServiceTypeMapper
import notifications.NotificationsFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.PushMessageReceiver
import pushevents.PushErrorEvents
import ru.zalsavel.core_push_api.PushServiceType
import welvinia.PushErrorReporter

/** J10/J8 through the second push service: its message becomes a notification, its token goes to the token receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuStorePushServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * dispatchToken is a suspend function that may run on another thread than the test, so every
     * read and write of this list takes the lock on the list itself.
     */
    private val tokens = mutableListOf<Pair<PushServiceType, String>>()
    /**
     * All error events go to no-op lambdas; the reporter is built only because the message
     * receiver needs one.
     */
    private val reporter = PushErrorReporter(PushErrorEvents({}, { _, _, _ -> }, { _, _ -> mutableMapOf<String, Any?>() }), StateMapper())
    private val service = RuStorePushService().apply {
        // The notifications factory uses the real application context, so what it posts appears in
        // the shadow NotificationManager that the tests read.
        messageReceiver = PushMessageReceiver(setOf(NotificationsFactory(context)), reporter, ServiceTypeMapper())
        serviceSdk = RuStorePushProvider(context)
        tokenReceiver = object : PushTokenReceiver {
            override suspend fun dispatchToken(provider: PushProvider, token: String) {
                synchronized(tokens) { tokens += provider.type to token }
            }
        }
    }

    /**
     * The service is destroyed after every test, so a test never starts with a service left over
     * from the one before.
     */
    @After
    fun tearDown() = service.onDestroy()

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun messageTitleAndBodyMoveIntoTheNotificationAndTheLinkStaysInItsData() {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val data = mapOf("notification_title" to "Payout sent", "notification_body" to "1 000 RUB", "link" to "zalsavel://news")

        // Runs the whole path from the raw message to the notification manager; the test waits
        // below because the notification is posted asynchronously.
        service.onMessageReceived(l0_2().apply { a = data })
        awaitUntil { manager.allNotifications.isNotEmpty() }

        val notification = manager.allNotifications.single()
        assertEquals("Payout sent", notification.extras.getString(Notification.EXTRA_TITLE))
        // The text extra is read as a CharSequence and then turned into a String, so a styled
        // value still compares equal.
        assertEquals("1 000 RUB", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("zalsavel://news", tap.getStringExtra("link"))
    }

    @Test
    fun newTokenGoesToTheTokenReceiverAsTheSecondService() {
        service.onNewToken("rustore-token")
        // Reads under the same lock that dispatchToken writes under.
        awaitUntil { synchronized(tokens) { tokens.isNotEmpty() } }

        // toList copies the list while the lock is held, so the comparison cannot see a list that
        // is still being written.
        assertEquals(listOf(PushServiceType.RU_STORE to "rustore-token"), synchronized(tokens) { tokens.toList() })
    }
}
