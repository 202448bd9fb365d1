/*
 * Continuation frame for a suspending call into a MultiRoleHolder. When resumed, it stores the
 * incoming value in result and sets the sign bit of flags. It then calls the holder's
 * setSuspendFlag again with false and this same frame.
 */
package acquiring2;

import app.holder.MultiRoleHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public Object result;
    public int flags;

    public final MultiRoleHolder target;

    public ResumableContinuation(

        MultiRoleHolder th,
        Continuation continuation

    ) {

        super(continuation); this.target = th;

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        result = obj;
        // The bit is set before the call so that setSuspendFlag already sees it when it receives
        // this frame.
        flags |= Integer.MIN_VALUE;

        return target.setSuspendFlag(false, this);

    }

}
