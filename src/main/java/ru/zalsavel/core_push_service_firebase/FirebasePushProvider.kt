package ru.zalsavel.core_push_service_firebase

import com.google.firebase.messaging.RemoteMessage
import push.PushMessageReceiver
import ru.zalsavel.core_push_api.PushMessage
import ru.zalsavel.core_push_api.PushServiceType

/**
 * Turns a message the first push service delivers into the app's PushMessage and hands it to the receiver, which
 * shows it as a notification (FirebasePushService.onMessageReceived). A message with a notification block is a
 * Foreground one (title and body may be missing); one without is a Background one with its data only.
 */
class FirebasePushProvider(private val receiver: PushMessageReceiver) {

    fun notifyBackgroundPush(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data.toMap()
        val notification = remoteMessage.notification
        val message = if (notification != null) {
            PushMessage.Foreground(
                PushServiceType.FIREBASE,
                data,
                PushMessage.Foreground.Notification(notification.title, notification.body),
            )
        } else {
            PushMessage.Background(PushServiceType.FIREBASE, data)
        }
        receiver.show(message)
    }
}
