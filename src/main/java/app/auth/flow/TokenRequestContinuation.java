package app.auth.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRequestContinuation extends ContinuationImpl {
    public CompanyInfoMapper caller;
    public Object result;
    public int label;
    public final CompanyInfoMapper mapper;

    public TokenRequestContinuation(CompanyInfoMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering buildCompanyInfo with this same object, so
        // that call sees a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.buildCompanyInfo(this);
    }
}
