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

import e9.g_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import g7.j_2;

import java.util.concurrent.Executors;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ma.m_2;
import ma.u_2;

import kotlin.Unit;

import pg.k_2;

import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_api.PushServiceType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirebasePushProvider implements PushProvider2 {

    public final Context context;

    public final PushReceiver receiver;

    /**
     * Fixed to FIREBASE. getType and messages from parseMessage both report this value.
     */
    public final PushServiceType type = PushServiceType.FIREBASE;

    public FirebasePushProvider(Context context, PushReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final Object registerDevice(Continuation continuation) {
        // The caller stays suspended until the task completes. Success resumes through
        // ResumeOnCompletion and failure through CallResumer, both on executor j_2.a.
        k_2 cancellable = new k_2(1, f6_2.n0(continuation));
        cancellable.u();
        u_2 store = FirebaseMessaging.k;
        FirebaseMessaging instance;
        // The instance is looked up while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(g_2.c());
        }
        instance.getClass();
        TaskCompletionSource resultSource = new TaskCompletionSource();
        instance.f.execute(new m_2(instance, resultSource, 2));
        TaskSuccessListener taskSuccessListener = new TaskSuccessListener(0, new ResumeOnCompletion(cancellable, 2));
        Task task = resultSource.getTask();
        task.getClass();
        o.m_2 executor = j_2.a;
        task.c(executor, taskSuccessListener);
        task.b(executor, new CallResumer(cancellable, 1));
        Object result = cancellable.t();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            w6.b_2.d0(continuation);
        }
        return result;
    }

    @Override
    public final Object unregisterDevice(Continuation continuation) {
        k_2 cancellable = new k_2(1, f6_2.n0(continuation));
        cancellable.u();
        u_2 store = FirebaseMessaging.k;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(g_2.c());
        }
        Task task = null;
        // Work runs in the background only when e() returns non-null. Each such call creates a new
        // single-thread executor.
        if (instance.e() == null) {
            task = b0.f_2.w(null);
        } else {
            TaskCompletionSource resultSource = new TaskCompletionSource();
            Executors.newSingleThreadExecutor(new l.c_2("Firebase-Messaging-Network-Io")).execute(new m_2(instance, resultSource, 1));
            task = resultSource.getTask();
        }
        TaskSuccessListener taskSuccessListener = new TaskSuccessListener(0, new ResumeOnCompletion(cancellable, 1));
        task.getClass();
        o.m_2 executor = j_2.a;
        task.c(executor, taskSuccessListener);
        task.b(executor, new CallResumer(cancellable, 0));
        Object result = cancellable.t();
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSuspended) {
            w6.b_2.d0(continuation);
        }
        // Unless the call suspended, callers get q_2.a rather than the resumed value.
        if (result == coroutineSuspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        g_2 firebaseApp = g_2.c();
        firebaseApp.a();
        String value = firebaseApp.c.g;
        // A missing value is reported as an empty string, never null.
        return value == null ? "" : value;
    }

    @Override
    public final PushMessage parseMessage(Intent intent) {
        f6_2.n("intent", intent);
        this.receiver.getClass();
        Bundle extras = intent.getExtras();
        // Only intents whose extras contain google.message_id become messages; anything else,
        // including intents with no extras, yields null.
        if (extras == null || !extras.containsKey("google.message_id")) {
            return null;
        }
        return new PushMessage.Background(this.type, f6_2.O(extras));
    }

    @Override
    public final Object handleMessage(Continuation continuation) {
        d6.d_2 availability = d6.d_2.b;
        int minVersion = d6.d_2.a;
        // Returns true only when the availability check reports 0; any other code gives false.
        return Boolean.valueOf(availability.b(this.context, minVersion) == 0);
    }

    @Override
    public final PushServiceType getType() {
        return this.type;
    }
}
