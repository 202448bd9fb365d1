/*
 * Resumption frame for SelectImpl.doSelect: on resume it stores the resumed value, flags the label
 * and calls doSelect again with itself as the frame.
 */
package app.flow4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public final SelectImpl owner;
    public Object result;
    public int label;

    public SelectImpl coroutine;

    public SuspendingContinuation(SelectImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the label as a resumed call
        label |= Integer.MIN_VALUE;
        // Whatever doSelect returns goes straight back to the ContinuationImpl resume machinery.
        return owner.doSelect(this);
    }

}
