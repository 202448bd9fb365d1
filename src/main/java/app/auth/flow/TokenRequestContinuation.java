package app.auth.flow;

import rd.e_2;

import td.c_2;

public final class TokenRequestContinuation extends c_2 {
    public CompanyInfoMapper caller;
    public Object result;
    public int label;
    public final CompanyInfoMapper mapper;

    public TokenRequestContinuation(CompanyInfoMapper mapper, e_2 continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering requestToken with this same object, so
        // that call sees a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.requestToken(this);
    }
}
