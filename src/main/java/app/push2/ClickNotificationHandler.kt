/*
 * Sends a click analytics event for the SDK push notification that opened the activity, at most
 * once per stored message id. It reads the intent extras and runs isSdkNotification and
 * resolveClickCount on the main dispatcher. It then atomically swaps the stored value from that id
 * to 0, and only a successful swap sends the event.
 */
package app.push2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.vk.push.core.analytics.event.ClickSDKNotificationEvent
import com.vk.push.core.utils.compareAndSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notifications.ActivityCallbacks as NotificationClickHandler

class ClickNotificationHandler(
    private val activity: Activity,
    private val handler: NotificationClickHandler
) {
    suspend fun handle() {
        // A missing intent or missing extras end the handling silently, with nothing logged.
        val intent: Intent = activity.intent ?: return
        val extras: Bundle = intent.extras ?: return
        val action: String = intent.action.orEmpty()

        if (!withContext(Dispatchers.Main) { isSdkNotification(extras) }) {
            return
        }

        val messageId: Int = withContext(Dispatchers.Main) { resolveClickCount(extras) } ?: run {
            handler.logger.info("clickSDKNotificationEvent skipped")
            return
        }

        // Resets the stored value to 0 only if it still equals the id from the notification
        val preference = handler.attachment.preference
        val isFirst: Boolean = preference.dataStore.compareAndSet(
            preference.key,
            messageId,
            0
        )
        // After a successful swap the stored value is 0, so handling the same non-zero id again
        // fails the swap and only logs.
        if (isFirst) {
            val event: ClickSDKNotificationEvent = ClickSDKNotificationEvent.create(action)
            handler.sender.send(event)
        } else {
            handler.logger.info("clickSDKNotificationEvent skipped")
        }
    }
}
