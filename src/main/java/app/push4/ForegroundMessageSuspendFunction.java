/*
 * Delivers one Firebase RemoteMessage to the push service's receiver as a foreground PushMessage
 * carrying the notification title and body, the data map and the provider's service type. It runs
 * as a two-argument suspend lambda: invoke builds a fresh copy through create and runs
 * invokeSuspend once with Unit. There is no suspension point, so the body completes in a single
 * step and returns Unit.
 */
package app.push4;

import android.os.Bundle;

import app.push.MessageReceiver;

import c7.f6_2;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_api.PushServiceType;
import ru.zalsavel.core_push_service_firebase.FirebasePushService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ForegroundMessageSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebasePushService service;
    public final RemoteMessage message;

    public ForegroundMessageSuspendFunction(FirebasePushService service, RemoteMessage message, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForegroundMessageSuspendFunction(this.service, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; any other
        // types throw ClassCastException at these casts.
        return ((ForegroundMessageSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        FirebasePushService service = this.service;
        MessageReceiver messageReceiver = service.messageReceiver;
        // Both the receiver and the provider must already be set on the service; otherwise the
        // else branches below run and nothing is delivered.
        if (messageReceiver != null) {
            FirebasePushProvider serviceSdk = service.serviceSdk;
            if (serviceSdk != null) {
                RemoteMessage remoteMessage = this.message;
                // The notification part is built lazily from the message bundle
                if (remoteMessage.c == null) {
                    Bundle bundle = remoteMessage.a;
                    if (com.google.firebase.messaging.NotificationParams.isNotification(bundle)) {
                        remoteMessage.c = new ma.q_2(new com.google.firebase.messaging.NotificationParams(bundle));
                    }
                }
                ma.q_2 notificationData = remoteMessage.c;
                // A message with no notification part leaves the title null.
                String title = notificationData != null ? notificationData.a : null;
                // The lazy build is attempted again before the body is read. When the bundle holds
                // no notification, both attempts leave the cache null and the body stays null too.
                if (notificationData == null) {
                    Bundle bundle = remoteMessage.a;
                    if (com.google.firebase.messaging.NotificationParams.isNotification(bundle)) {
                        remoteMessage.c = new ma.q_2(new com.google.firebase.messaging.NotificationParams(bundle));
                    }
                }
                ma.q_2 notificationData2 = remoteMessage.c;
                String body = notificationData2 != null ? notificationData2.b : null;
                // The Notification is created in every case, even when both title and body are
                // null.
                PushMessage.Foreground.Notification notification = new PushMessage.Foreground.Notification(title, body);
                // This field is filled from the message on first use and reused on later reads.
                if (remoteMessage.b == null) {
                    remoteMessage.b = f6_2.O(remoteMessage.a);
                }
                androidx.collection.ArrayMap data = remoteMessage.b;
                f6_2.j(data);
                // The type comes from the provider, which FirebasePushProvider fixes to FIREBASE.
                PushServiceType pushServiceType = serviceSdk.type;
                messageReceiver.receive(new PushMessage.Foreground(pushServiceType, data, notification));
            } else {
                f6_2.R0("serviceSdk");
                throw null;
            }
        } else {
            f6_2.R0("messageReceiver");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
