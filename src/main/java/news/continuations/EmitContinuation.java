/*
 * Coroutine frame for a suspending emit on MappingFlowCollector. When resumed, it records the
 * result and calls flow.emit(null, this) again, handing itself back so the call can continue from
 * its saved label.
 */
package news.continuations;

import app.lambdas.MappingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector flow;

    public EmitContinuation(MappingFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
