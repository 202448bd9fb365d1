/*
 * Keeps the continuation state for ApiCallExecutor.execute, namely the resumed result, a label and
 * an executor slot. When resumed it calls execute again with itself and a null first argument.
 */
package app.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyContinuation extends ContinuationImpl {
    public ApiCallExecutor executor;
    public Object result;
    public int label;
    public final ApiCallExecutor owner;

    public ProxyContinuation(ApiCallExecutor apiCallExecutor, Continuation completion) {
        super(completion);
        this.owner = apiCallExecutor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.owner.execute(null, this);
    }
}
