package app.network;

import continuation.BaseContinuation;

import coroutine.Resumable;

public final class ProxyContinuation extends BaseContinuation {
    public ApiCallExecutor executor;
    public Object result;
    public int label;
    public final ApiCallExecutor owner;

    public ProxyContinuation(ApiCallExecutor apiCallExecutor, Resumable completion) {
        super(completion);
        this.owner = apiCallExecutor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resumption, then re-enters execute with this
        // continuation.
        this.label |= 1 << 31;
        return this.owner.execute(null, this);
    }
}
