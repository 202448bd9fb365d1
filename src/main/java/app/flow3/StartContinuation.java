/*
 * Keeps the continuation state for OrdersLoadingState.subscribe, namely the resumed result, a
 * label and a Subscription slot. When resumed it calls subscribe again with itself and a null
 * collector.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import runtime.Subscription;

public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public Subscription flow;
    public int label;
    public final OrdersLoadingState owner;

    public StartContinuation(OrdersLoadingState ordersLoadingState, Continuation continuation) {
        super(continuation);
        this.owner = ordersLoadingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.subscribe(null, this);
    }
}
