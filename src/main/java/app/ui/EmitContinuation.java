/*
 * Holds resume state for MappingFlowCollector.emit. invokeSuspend saves the result in L$0, sets
 * the top bit of label, and re-enters emit with a null value and this same continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lambdas.MappingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final MappingFlowCollector this$0;

    public EmitContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
