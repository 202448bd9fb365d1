package ru.zalsavel.core_push_service_firebase;

import app.di.AppComponent;
import app.push3.PushProvider;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.internal.GeneratedComponentManager;
import push.PushMessageReceiver;
import push.token.PushTokenRepository;
import tokenapi.PushTokenService;
import tokenapi.PushTokensApi;
import welvinia.PushErrorReporter;

/**
 * Hilt base for FirebasePushService: the system creates the service, and its fields come from the app component
 * once, in onCreate, before any message or token is handed to it.
 */
public abstract class Hilt_FirebasePushService extends FirebaseMessagingService {
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            FirebasePushService service = (FirebasePushService) this;
            AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) getApplicationContext()).generatedComponent();
            // The token goes to the backend under the first push provider's type and project id (binding 41).
            service.pushRepository = new PushTokenRepository(
                    new PushTokensApi((PushTokenService) component.pushTokenApiProvider.get()),
                    (PushProvider) component.firstPushProvider.get());
            service.welviNia = (PushErrorReporter) component.pushErrorReporterProvider.get();
            // A message is shown through the app's push receiver (binding 47) and its notifications factory.
            service.notificationHelper = new FirebasePushProvider((PushMessageReceiver) component.binding47.get());
        }
    }
}
