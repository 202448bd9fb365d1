package push

import deeplink.DeepLinkStorage
import mapper.ServiceTypeMapper
import notifications.NotificationsFactory
import push.token.MessageReceiver
import ru.zalsavel.core_push_api.PushMessage
import welvinia.PushErrorReporter

/**
 * Where push messages go. A message a service delivers while the app runs is shown through the notification
 * factories; one the app was opened with hands its link on to the main screen (deeplink.DeepLinkStorage). Its
 * analytics and service mapper are what MainActivity reports an opened push with.
 */
class PushMessageReceiver(
    private val factories: Set<NotificationsFactory>,
    val analytics: PushErrorReporter,
    val serviceTypeMapper: ServiceTypeMapper,
) : MessageReceiver {

    /** A delivered message: shown as a notification. */
    fun show(message: PushMessage) {
        factories.forEach { it.show(message) }
    }

    /** A message a service hands on while the app runs (the second push service): shown as [show] does. */
    override fun onMessage(message: PushMessage) = show(message)

    /** The message the app was opened with: its link waits for the main screen. */
    fun handle(message: PushMessage) {
        message.data["link"]?.let { DeepLinkStorage.save(it) }
    }
}
