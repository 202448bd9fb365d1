package ru.zalsavel.core_push_service_rustore

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.l0_2
import app.push3.PushTokenReceiver
import app.push5.ForegroundPushSender
import app.push5.PushTokenSender
import app.push5.RuStorePushProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import push.token.MessageReceiver

/**
 * The second push service's messaging service: the push client calls [onMessageReceived] with each message it
 * delivers ([l0_2.a] is its data) and [onNewToken] with each token it issues. The message goes to
 * [messageReceiver] as a foreground message of [serviceSdk] (ForegroundPushSender), the token to [tokenReceiver]
 * (PushTokenSender); the three are set before the service gets a call.
 */
class RuStorePushService : Service() {

    lateinit var messageReceiver: MessageReceiver

    lateinit var serviceSdk: RuStorePushProvider

    lateinit var tokenReceiver: PushTokenReceiver

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onBind(intent: Intent?): IBinder? = null

    fun onMessageReceived(message: l0_2) {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = ForegroundPushSender(message, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onNewToken(token: String) {
        scope.launch { PushTokenSender(this@RuStorePushService, token).send() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
