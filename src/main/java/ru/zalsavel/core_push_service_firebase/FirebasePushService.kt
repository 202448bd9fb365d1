package ru.zalsavel.core_push_service_firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import welvinia.PushErrorReporter as PushTokenReceiver
import push.token.PushTokenRepository
import ru.zalsavel.core_push_impl.analytics.WelviNia.PushService

@AndroidEntryPoint
class FirebasePushService : Hilt_FirebasePushService() {

    @Inject
    lateinit var pushRepository: PushTokenRepository

    @Inject
    lateinit var welviNia: PushTokenReceiver

    @Inject
    lateinit var notificationHelper: FirebasePushProvider

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope and all later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The callback runs on a background thread and waits for the work to finish.
        runBlocking {
            notificationHelper.notifyBackgroundPush(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        runBlocking {
            // If success tracking throws, it is also reported as a send failure.
            runCatching {
                pushRepository.updateFirebaseToken(token)
                welviNia.trackSendTokenSuccess(PushService.FIREBASE)
            }.onFailure {
                welviNia.trackSendTokenFailure(it, PushService.FIREBASE)
            }
        }
    }

    override fun onDestroy() {
        // Cancel pending work so that coroutines don't outlive the service.
        scope.cancel()
        super.onDestroy()
    }
}
