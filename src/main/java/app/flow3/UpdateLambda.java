/*
 * A suspend lambda that applies an update function to an OrdersLoadingState's mutable state.
 * create stores the function in value. invokeSuspend then reads the current state, computes the
 * next one and retries with compare-and-set until no other writer has changed the state in
 * between. invoke runs the body straight away on a fresh copy and returns Unit without suspending.
 */
package app.flow3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flows.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sentinels.NullMarkers;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrdersLoadingState owner;
    /**
     * Holds the Function1 passed to create, which invokeSuspend casts back before use.
     */
    public Object value;

    public UpdateLambda(OrdersLoadingState ordersLoadingState, Continuation continuation) {
        super(2, continuation);
        this.owner = ordersLoadingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Function1 update = (Function1) this.value;
        MutableState mutableState = this.owner.state;
        Object thisUpdate;
        Object nextUpdate;
        // Retries until the updated value is stored atomically; nulls are stored as the NULL marker.
        do {
            thisUpdate = mutableState.getValue();
            // This runs again after each failed compare-and-set, so under contention the update
            // may be called several times.
            nextUpdate = update.invoke(thisUpdate);
            // The nulls are swapped for the marker only after update has run, so update itself
            // still receives a plain null.
            if (thisUpdate == null) {
                thisUpdate = NullMarkers.NULL;
            }
            if (nextUpdate == null) {
                nextUpdate = NullMarkers.NULL;
            }
        } while (!mutableState.compareAndSet(thisUpdate, nextUpdate));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateLambda updateLambda = new UpdateLambda(this.owner, continuation);
        updateLambda.value = obj;
        return updateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateLambda updateLambda = (UpdateLambda) create((Function1) obj, (Continuation) obj2);
        Unit builder = Unit.INSTANCE;
        updateLambda.invokeSuspend((Object) builder);
        return builder;
    }
}
