/*
 * Adapts Firebase Cloud Messaging to the PushProvider2 interface, always reporting the FIREBASE
 * service type. registerDevice and unregisterDevice turn asynchronous Play services Tasks into
 * suspending calls by parking the caller on a CancellableContinuationImpl that the task listeners
 * resume. parseMessage turns an incoming Intent into a background PushMessage. getName reports the
 * Firebase project id, and handleMessage reports whether Google Play services is usable.
 */
package app.push4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.network.callback.CallResumer;

import c7.f6_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.push3.PushProvider2;
import kotlin.coroutines.Continuation;

import channels.ResumeOnCompletion;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.messaging.RemoteMessage;


import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_api.PushServiceType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirebasePushProvider implements PushProvider2 {

    public final Context context;

    public final PushReceiver receiver;

    public final PushServiceType type = PushServiceType.FIREBASE;

    public FirebasePushProvider(Context context, PushReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final Object registerDevice(Continuation continuation) {
        // The caller stays suspended until the task completes. Success resumes through
        // ResumeOnCompletion and failure through CallResumer, both on the main-thread executor.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(f6_2.n0(continuation), 1);
        // Cancellability must be set up before the listeners can resume the continuation and
        // before getResult is read.
        cancellable.initCancellability();
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        TaskSuccessListener taskSuccessListener = new TaskSuccessListener(0, new ResumeOnCompletion(cancellable, 2));
        Task task = instance.getToken();
        java.util.concurrent.Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, taskSuccessListener);
        task.addOnFailureListener(executor, new CallResumer(cancellable, 1));
        // Returns COROUTINE_SUSPENDED while the token task is still pending; if a listener has
        // already resumed the continuation, the resumed value comes back directly.
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // The value is returned as is, so the caller receives the resumed value rather than Unit.
        return result;
    }

    @Override
    public final Object unregisterDevice(Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(f6_2.n0(continuation), 1);
        cancellable.initCancellability();
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        // Firebase deletes the token in the background and completes at once when none is stored.
        Task task = instance.deleteToken();
        TaskSuccessListener taskSuccessListener = new TaskSuccessListener(0, new ResumeOnCompletion(cancellable, 1));
        java.util.concurrent.Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, taskSuccessListener);
        task.addOnFailureListener(executor, new CallResumer(cancellable, 0));
        Object result = cancellable.getResult();
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSuspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Unlike registerDevice, a completed result is replaced by Unit, so callers get nothing
        // from the delete task's own value.
        if (result == coroutineSuspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        String value = FirebaseApp.getInstance().getOptions().getProjectId();
        // getProjectId returns null when the options carry no project id, and that case becomes an
        // empty string.
        return value == null ? "" : value;
    }

    @Override
    public final PushMessage parseMessage(Intent intent) {
        f6_2.n("intent", intent);
        // Calling getClass throws NullPointerException when receiver is null, so a missing
        // receiver fails here before the intent is read.
        this.receiver.getClass();
        Bundle extras = intent.getExtras();
        // An intent without extras, or whose extras lack the google.message_id key, is not treated
        // as a Firebase message and yields null.
        if (extras == null || !extras.containsKey("google.message_id")) {
            return null;
        }
        return new PushMessage.Background(this.type, new RemoteMessage(extras).getData());
    }

    @Override
    public final Object handleMessage(Continuation continuation) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        int minVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // Status 0 is ConnectionResult.SUCCESS; any other status, such as missing or out-of-date
        // services, gives false. The continuation is not used, so this never suspends.
        return Boolean.valueOf(availability.isGooglePlayServicesAvailable(this.context, minVersion) == 0);
    }

    @Override
    public final PushServiceType getType() {
        return this.type;
    }
}
