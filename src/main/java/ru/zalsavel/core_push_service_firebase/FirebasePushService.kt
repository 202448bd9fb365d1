/*
 * Receives Firebase Cloud Messaging callbacks and passes them to injected helpers. Incoming
 * messages go to FirebasePushProvider. Refreshed tokens go to PushTokenRepository, and the outcome
 * is reported through the aliased PushErrorReporter. Both callbacks block with runBlocking until
 * their suspend work finishes.
 */
package ru.zalsavel.core_push_service_firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import welvinia.PushErrorReporter as PushTokenReceiver
import push.token.PushTokenRepository
import ru.zalsavel.core_push_impl.analytics.WelviNia.PushService

/**
 * Hilt fills the lateinit fields in onCreate, so they are set before any callback runs.
 */
@AndroidEntryPoint
class FirebasePushService : Hilt_FirebasePushService() {

    @Inject
    lateinit var pushRepository: PushTokenRepository

    @Inject
    lateinit var welviNia: PushTokenReceiver

    @Inject
    lateinit var notificationHelper: FirebasePushProvider

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The callback runs on a background thread and waits for the work to finish.
        runBlocking {
            notificationHelper.notifyBackgroundPush(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        runBlocking {
            runCatching {
                pushRepository.updateFirebaseToken(token)
                // Success is recorded only when updateFirebaseToken returns without throwing.
                welviNia.trackSendTokenSuccess(PushService.FIREBASE)
            }.onFailure {
                // Any exception from the update or the success tracking is reported here instead
                // of escaping the callback.
                welviNia.trackSendTokenFailure(it, PushService.FIREBASE)
            }
        }
    }
}
