/*
 * Keeps the continuation state for InvokingFlow.collect, namely the result it resumes with and a
 * label, and when resumed it calls collect again with itself.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InvokingFlow owner;

    public CollectContinuation(InvokingFlow invokingFlow, Continuation continuation) {
        super(continuation);
        this.owner = invokingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only bit 31, which makes label negative and leaves its lower bits unchanged.
        this.label |= 1 << 31;
        return this.owner.collect(null, this);
    }
}
