/*
 * Adapts the push client SDK to PushProvider2 by turning its callback tasks into suspending calls.
 * Each suspending method creates a CancellableContinuationImpl, requires InitState.initialized,
 * and takes a task from ClientSdk.instance, or, when that is null, a task built around an
 * IllegalStateException. It then hands CallResumer callbacks to the task and returns either the
 * suspended marker or a result that is already set. The client's init step must run before any of
 * these calls; the name and type are fixed by the project id string resource and RU_STORE.
 */
package app.push5;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.coroutines.Continuation;

import bh.TokenErrorListener;

import app.network.callback.CallResumer;

import c7.f6_2;

import app.push3.PushProvider2;

import app.orders.map.ScreenStateReducer;

import j10.ErrorEmitter;
import j10.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.push6.RuStoreHostInfoProvider;

import n10.InitState;
import n10.TokenErrorCallback;

import kotlin.Pair;
import kotlin.Unit;

import o10.ClientSdk;

import kotlinx.coroutines.CancellableContinuationImpl;


import ru.zalsavel.core_push_api.PushMessage;
import ru.zalsavel.core_push_api.PushServiceType;

import taxi.protaxi.R;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class RuStorePushProvider implements PushProvider2 {
    public final Context context;
    public final PushServiceType serviceType;

    public RuStorePushProvider(Context context) {
        this.context = context;
        this.serviceType = PushServiceType.RU_STORE;
    }

    @Override
    public final Object registerDevice(Continuation registerRequest) {
        // With resume mode 1 and initCancellability, the caller's cancellation reaches this wait;
        // the init check comes next, so an uninitialized client throws at once instead of
        // suspending.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(f6_2.n0(registerRequest), 1);
        cancellableContinuation.initCancellability();
        if (!InitState.initialized) {
            throw new IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.".toString());
        }
        ClientSdk clientSdk = ClientSdk.instance;
        l_2 token;
        // When the SDK instance is null, a warning is logged and a task is built around an
        // IllegalStateException, so the method still has a task to wait on.
        if (clientSdk != null) {
            token = clientSdk.getToken();
        } else {
            Log.w("VkpnsClientSdk", "Client SDK is not initialized, did you call init method in your Application class?");
            IllegalStateException exception = new IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?");
            token = RuStoreHostInfoProvider.collectResult(new ScreenStateReducer(19, exception));
        }
        // The two calls place a CallResumer of kind 1 in each of b's two slots, so the
        // continuation is handed to the task through both of them.
        token.b(new CallResumer(cancellableContinuation, 1), null);
        token.b(null, new CallResumer(cancellableContinuation, 1));
        // getResult returns COROUTINE_SUSPENDED while the task is pending, and that marker is
        // passed up so the caller suspends; otherwise the value already set is returned.
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(registerRequest);
        }
        return result;
    }

    @Override
    public final Object unregisterDevice(Continuation unregisterRequest) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(f6_2.n0(unregisterRequest), 1);
        cancellableContinuation.initCancellability();
        if (!InitState.initialized) {
            throw new IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.".toString());
        }
        ClientSdk clientSdk = ClientSdk.instance;
        l_2 taskDeleteToken;
        if (clientSdk != null) {
            taskDeleteToken = clientSdk.deleteToken();
        } else {
            Log.w("VkpnsClientSdk", "Client SDK is not initialized, did you call init method in your Application class?");
            IllegalStateException exception = new IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?");
            taskDeleteToken = RuStoreHostInfoProvider.collectResult(new ScreenStateReducer(19, exception));
        }
        // Uses CallResumer kind 0 in both slots, unlike the kind 1 used by registerDevice.
        taskDeleteToken.b(new CallResumer(cancellableContinuation, 0), null);
        taskDeleteToken.b(null, new CallResumer(cancellableContinuation, 0));
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            DebugProbesKt.probeCoroutineSuspended(unregisterRequest);
        }
        // Any delivered value is dropped: a finished call returns Unit, and only the suspended
        // marker is passed through unchanged.
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        // The project id is read from string resources on every call and is not cached.
        String string = this.context.getString(R.string.rustore_push_project_id);
        f6_2.l("getString(...)", string);
        return string;
    }

    @Override
    public final PushServiceType getType() {
        return this.serviceType;
    }

    @Override
    public final PushMessage parseMessage(Intent intent) {
        // No Intent is parsed by this provider, so the result is always null.
        f6_2.n("intent", intent);
        return null;
    }

    @Override
    public final Object handleMessage(Continuation messageContinuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(f6_2.n0(messageContinuation), 1);
        cancellableContinuation.initCancellability();
        // pushEnabled is fixed at FALSE, so this branch always runs: the continuation is resumed
        // with false at once, getResult returns false without suspending, and neither the init
        // check nor any SDK call happens.
        if (!PushFeatureFlags.pushEnabled.booleanValue()) {
            cancellableContinuation.resumeWith(Boolean.FALSE);
        } else {
            if (!InitState.initialized) {
                throw new IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.".toString());
            }
            // createChannelPair gives a task and its ErrorEmitter; both slots of the push-token
            // task are wired to that emitter, and the continuation waits on the paired task rather
            // than on the token task.
            Pair channelPair = RuStoreHostInfoProvider.createChannelPair();
            l_2 task = (l_2) channelPair.getFirst();
            ErrorEmitter errorEmitter = (ErrorEmitter) channelPair.getSecond();
            ClientSdk clientSdk = ClientSdk.instance;
            l_2 pushToken;
            if (clientSdk != null) {
                pushToken = clientSdk.getPushToken();
            } else {
                Log.w("VkpnsClientSdk", "Client SDK is not initialized, did you call init method in your Application class?");
                IllegalStateException exception = new IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?");
                pushToken = RuStoreHostInfoProvider.collectResult(new ScreenStateReducer(19, exception));
            }
            pushToken.b(new TokenErrorCallback(0, errorEmitter), null);
            pushToken.b(null, new TokenErrorListener(0, errorEmitter));
            task.b(new CallResumer(cancellableContinuation, 2), null);
            task.b(null, new CallResumer(cancellableContinuation, 2));
        }
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(messageContinuation);
        }
        return result;
    }
}
