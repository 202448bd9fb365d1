package flow;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import coroutine.Resumable;

import coroutineimpl.SuspendStep;

public final class ActivityContinuation extends SuspendStep {

    public Activity activity;
    public Function0 first;
    public Function0 second;

    public flow.AuthFlow host;

    public boolean flag;

    public Object result;

    public int label;

    public final flow.AuthFlow outer;

    public ActivityContinuation(flow.AuthFlow flow, Resumable completion) {
        super(completion);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks the sign bit of label before calling launch again with null and false arguments,
        // so launch can tell a resumption from a fresh call.
        return this.outer.launch(null, false, null, null, this);
    }
}
