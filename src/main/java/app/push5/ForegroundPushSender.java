/*
 * Coroutine body that turns the key-value data of one l0_2 message into a foreground PushMessage
 * and hands it to the push service's receiver. It builds a LinkedHashMap from the message's field
 * a, moves the notification title and body keys out of that map into a Notification, and sends the
 * remaining entries as the payload together with the provider's service type. The service must
 * have both messageReceiver and serviceSdk set before this body runs.
 */
package app.push5;

import push.token.MessageReceiver;

import androidx.lifecycle.l0_2;

import c7.f6_2;

import java.util.LinkedHashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import od.MapUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_service_rustore.RuStorePushService;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ForegroundPushSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final l0_2 data;
    public final RuStorePushService pushService;

    public ForegroundPushSender(l0_2 remoteMessage, RuStorePushService ruStorePushService, Continuation continuation) {
        super(2, continuation);
        this.data = remoteMessage;
        this.pushService = ruStorePushService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForegroundPushSender(this.data, this.pushService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends and always returns Unit, so invoke runs it directly and returns
        // Unit.
        ForegroundPushSender foregroundPushSender = (ForegroundPushSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        foregroundPushSender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        l0_2 message = this.data;
        LinkedHashMap payload = MapUtils.toLinkedMap(message.a);
        RuStorePushService ruStorePushService = this.pushService;
        MessageReceiver messageReceiver = ruStorePushService.messageReceiver;
        // Both dependencies are required; a missing one is reported by field name through f6_2.R0,
        // and throw null then ends the call with an exception.
        if (messageReceiver == null) {
            f6_2.R0("messageReceiver");
            throw null;
        }
        RuStorePushProvider ruStorePushProvider = ruStorePushService.serviceSdk;
        if (ruStorePushProvider == null) {
            f6_2.R0("serviceSdk");
            throw null;
        }
        // A key is removed only when its value is non-null, and a missing key leaves that
        // Notification field null; for example {notification_title=Hi, ride=5} gives title Hi,
        // body null and payload {ride=5}. A non-String value throws ClassCastException.
        Object title = payload.get("notification_title");
        String str = (String) (title != null ? payload.remove("notification_title") : null);
        Object body = payload.get("notification_body");
        String str2 = (String) (body != null ? payload.remove("notification_body") : null);
        messageReceiver.onMessage(new PushMessage.Foreground(ruStorePushProvider.serviceType, payload, new PushMessage.Foreground.Notification(str, str2)));
        return Unit.INSTANCE;
    }
}
