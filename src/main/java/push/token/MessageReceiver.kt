package push.token

import ru.zalsavel.core_push_api.PushMessage

/** Takes the messages a push service delivers while the app runs (app.push5.ForegroundPushSender hands them on). */
interface MessageReceiver {

    fun onMessage(message: PushMessage)
}
