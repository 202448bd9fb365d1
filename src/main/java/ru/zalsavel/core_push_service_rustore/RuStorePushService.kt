package ru.zalsavel.core_push_service_rustore

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.l0_2
import app.di.AppComponent
import app.push3.PushTokenReceiver
import app.push5.ForegroundPushSender
import app.push5.PushTokenSender
import app.push5.RuStorePushProvider
import dagger.hilt.internal.GeneratedComponentManager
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
 * (PushTokenSender); the three come from the app component when the system creates the service.
 */
class RuStorePushService : Service() {

    lateinit var messageReceiver: MessageReceiver

    lateinit var serviceSdk: RuStorePushProvider

    lateinit var tokenReceiver: PushTokenReceiver

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        // The push receiver (binding 47), the second push provider (42) and the token sender (43).
        val component = (applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        messageReceiver = component.binding47.get() as MessageReceiver
        serviceSdk = component.secondPushProvider.get() as RuStorePushProvider
        tokenReceiver = component.pushTokenReceiverProvider.get() as PushTokenReceiver
    }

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
