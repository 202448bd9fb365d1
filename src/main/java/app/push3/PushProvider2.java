package app.push3;

import push.token.DeviceRegistration;

import push.token.DeviceToken;

import android.content.Intent;

import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_api.PushServiceType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A push backend: it registers and unregisters devices, parses and handles incoming messages, and
 * reports its name and type.
 */
public interface PushProvider2 {
    Object registerDevice(DeviceRegistration registration);

    Object unregisterDevice(DeviceToken token);

    String getName();

    PushMessage parseMessage(Intent intent);

    Object handleMessage(ContinuationImpl message);

    PushServiceType getType();
}
