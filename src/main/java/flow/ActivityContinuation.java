/*
 * Keeps AuthFlow.launch's state between suspensions in its fields. invokeSuspend stores the
 * resumed value and sets the sign bit of label. It then calls launch again with null and false
 * arguments and itself as the continuation, so launch picks up from the saved state.
 */
package flow;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class ActivityContinuation extends ContinuationImpl {

    public Activity activity;
    public Function0 first;
    public Function0 second;

    public flow.AuthFlow host;

    public boolean flag;

    public Object result;

    public int label;

    public final flow.AuthFlow outer;

    public ActivityContinuation(flow.AuthFlow flow, Continuation completion) {
        super(completion);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.launch(null, false, null, null, this);
    }
}
