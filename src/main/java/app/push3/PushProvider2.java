package app.push3;

import push.token.DeviceRegistration;

import push.token.DeviceToken;

import android.content.Intent;

import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_api.PushServiceType;

import td.c_2;

/**
 * A push backend: it registers and unregisters devices, parses and handles incoming messages, and
 * reports its name and type.
 */
public interface PushProvider2 {
    Object registerDevice(DeviceRegistration registration);

    Object unregisterDevice(DeviceToken token);

    String getName();

    PushMessage parseMessage(Intent intent);

    Object handleMessage(c_2 message);

    PushServiceType getType();
}
