package app.install2;

import rd.e_2;

import td.c_2;

public final class CallContinuation extends c_2 {
    public final InstallChecker ownerScope;
    public Object result;
    public int continuationFlags;

    public CallContinuation(InstallChecker ownerScope, e_2 completion) {
        super(completion);
        this.ownerScope = ownerScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters checkInstalled with a null argument. State comes from this object.
        this.result = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.ownerScope.checkInstalled(null, this);
    }
}
