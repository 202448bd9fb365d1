/*
 * The saved resume point for BalanceListRequester.loadModule. On resume it stores the result, sets
 * the sign bit of stateBits and calls loadModule again with itself.
 */
package feature.home;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadModuleContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final BalanceListRequester repository;

    public LoadModuleContinuation(BalanceListRequester balanceListRequester, Continuation continuation) {
        super(continuation);
        this.repository = balanceListRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.loadModule(null, null, this);
    }
}
