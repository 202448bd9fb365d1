/*
 * Keeps AuthFlow.load's state across a suspension. invokeSuspend records the resumed value, sets
 * label's sign bit and calls load again with false and itself, so load continues from its saved
 * state.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public flow.AuthFlow host;

    public Object result;

    public int label;

    public final flow.AuthFlow outer;

    public LoadContinuation(flow.AuthFlow flow, Continuation completion) {
        super(completion);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(false, this);
    }
}
