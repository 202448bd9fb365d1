/*
 * Exercises FirebasePushProvider under Robolectric with a plain Application. parseMessage turns an
 * intent into a FIREBASE background message whose data is the intent's extras without the message
 * id, and gives null when that id extra is missing. In this environment handleMessage answers
 * false.
 */
package app.push4

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalsavel.core_push_api.PushMessage
import ru.zalsavel.core_push_api.PushServiceType

/** J11 (a): a notification tap's intent becomes a Firebase push message only when it carries a message id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebasePushProviderTest {
    private val provider = FirebasePushProvider(ApplicationProvider.getApplicationContext(), PushReceiver())

    @Test
    fun `a push intent becomes a background message with its data, other intents none`() {
        // The message id extra is what marks the intent as a push; the other two extras are the
        // data expected back.
        val push = Intent().putExtra("google.message_id", "0:1").putExtra("title", "Payout").putExtra("link", "jump://news")

        val message = provider.parseMessage(push)

        assertEquals(PushMessage.Background(PushServiceType.FIREBASE, mapOf("title" to "Payout", "link" to "jump://news")), message)
        // The same data without the id extra gives no message, and so does an intent with no
        // extras at all.
        assertNull(provider.parseMessage(Intent().putExtra("link", "jump://news")))
        assertNull(provider.parseMessage(Intent()))
    }

    @Test
    fun `without Play services the provider is not available`() {
        // handleMessage suspends, so it runs inside runBlocking on the test thread.
        val available = runBlocking { provider.handleMessage() }

        assertEquals(false, available)
    }
}
