/*
 * Holds the resume state for InstallChecker.checkInstalled: when resumed, invokeSuspend stores the
 * result, sets a flag bit and calls checkInstalled again with this continuation.
 */
package app.install2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public final InstallChecker ownerScope;
    public Object result;
    public int continuationFlags;

    public CallContinuation(InstallChecker ownerScope, Continuation completion) {
        super(completion);
        this.ownerScope = ownerScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the lower flag bits as
        // they were.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.ownerScope.checkInstalled(null, this);
    }
}
