/*
 * Holds resume state for OrdersController.forEachSuspending, with slots for an iterator and its
 * current element alongside the stored result and flags.
 */
package app.install2;

import app.orders.OrdersController;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Object current;
    public Iterator iterator;
    public final OrdersController owner;
    public Object result;
    public int continuationFlags;

    public IteratorContinuation(OrdersController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        // Resuming stores the result, marks the top flag bit, and re-enters forEachSuspending with
        // this object as its only argument.
        return this.owner.forEachSuspending(this);
    }
}
