/*
 * Checks how NotificationsFactory turns a push message into a posted notification, reading what
 * was posted through Robolectric's shadow of the NotificationManager. Each test shows one message,
 * takes the single posted notification and checks its channel, title, text and the intent saved in
 * its content PendingIntent. Foreground messages carry their title and text in a notification
 * part, while background messages carry them in the data map.
 */
package notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalsavel.core_push_api.PushMessage
import ru.zalsavel.core_push_api.PushServiceType

/** J10: a delivered push becomes a notification that opens MainActivity with the message and its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsFactoryTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Robolectric keeps each posted notification in this manager's shadow, which is where the
     * tests read them back.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun `foreground push is shown on its link's channel and opens the app with message and link`() {
        val message = PushMessage.Foreground(
            PushServiceType.FIREBASE,
            mapOf("link" to "zalsavel://news?id=3", "id" to "n1"),
            PushMessage.Foreground.Notification("Company news", "A new post"),
        )
        NotificationsFactory(app).show(message)

        // single() fails if the factory posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        // The channel follows the link: a news link is expected on the news channel.
        assertEquals("news", posted.channelId)
        assertEquals("Company news", shadowOf(posted).contentTitle)
        assertEquals("A new post", shadowOf(posted).contentText)
        // savedIntent is the Intent the PendingIntent was created with, so its component and
        // extras can be checked without firing it.
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals("ru.zalsavel.MainActivity", intent.component!!.className)
        assertEquals("zalsavel://news?id=3", intent.getStringExtra("link"))
        // The whole message is parcelled into the intent and must come back equal to the original.
        assertEquals(message, intent.getParcelableExtra<PushMessage>("push_message"))
    }

    @Test
    fun `background push takes its text from the data and other links use the default channel`() {
        NotificationsFactory(app).show(
            PushMessage.Background(PushServiceType.RU_STORE, mapOf("title" to "Payout", "body" to "Sent to your card")),
        )

        val posted = shadowOf(manager).allNotifications.single()
        // The data has no link, so the notification is expected on the default channel.
        assertEquals("default", posted.channelId)
        assertEquals("Payout", shadowOf(posted).contentTitle)
        // Without a link in the data, the intent has no link extra.
        assertEquals(null, shadowOf(posted.contentIntent).savedIntent.getStringExtra("link"))
    }
}
