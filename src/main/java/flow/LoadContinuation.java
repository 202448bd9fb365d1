package flow;

import coroutine.Resumable;

import coroutineimpl.SuspendStep;

public final class LoadContinuation extends SuspendStep {

    public flow.AuthFlow host;

    public Object result;

    public int label;

    public final flow.AuthFlow outer;

    public LoadContinuation(flow.AuthFlow flow, Resumable completion) {
        super(completion);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the sign bit of label lets load tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(false, this);
    }
}
