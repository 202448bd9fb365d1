/*
 * The saved resume point for DefaultModuleRequester.loadModule. invokeSuspend keeps the resume
 * value in result, marks stateBits with the sign bit and calls loadModule again with itself.
 */
package feature.home;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DefaultModuleRequester loader;

    public RetryLoadContinuation(DefaultModuleRequester defaultModuleRequester, Continuation continuation) {
        super(continuation);
        this.loader = defaultModuleRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.loader.loadModule(null, null, this);
    }
}
