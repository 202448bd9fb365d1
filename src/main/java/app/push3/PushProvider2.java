/*
 * Contract for a push service provider: registering and unregistering the device, parsing and
 * handling messages from an Intent, and reporting its name and service type.
 */
package app.push3;

import kotlin.coroutines.Continuation;


import android.content.Intent;

import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_api.PushServiceType;


public interface PushProvider2 extends PushProvider {
    /**
     * Methods taking a Continuation and returning Object follow Kotlin's suspend-function form.
     */
    Object registerDevice(Continuation registration);

    Object unregisterDevice(Continuation token);

    String getName();

    PushMessage parseMessage(Intent intent);

    Object handleMessage(Continuation message);

    PushServiceType getType();
}
