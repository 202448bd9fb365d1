package feature.home;

import rd.e_2;

import td.c_2;

/**
 * Keeps loadModule's result across a suspension. Resuming sets the sign bit of stateBits and
 * re-enters with this object as the only state.
 */
public final class LoadModuleContinuation extends c_2 {
    public Object result;
    public int stateBits;
    public final BalanceListRequester repository;

    public LoadModuleContinuation(BalanceListRequester balanceListRequester, e_2 continuation) {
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
