/*
 * Connects a failure listener to a suspended AuthFlow call. The exception's contents are never
 * read, so every kind of failure leads to the same state change on the flow and its waiter.
 */
package flow;

import listeners.FailureListener;

import kotlin.jvm.internal.Intrinsics;

import waiting.CancellableWaiter;
import waiting.Waiter;

public final class ErrorCallback implements FailureListener {

    public final Waiter continuation;
    public final flow.AuthFlow owner;

    public ErrorCallback(flow.AuthFlow owner, CancellableWaiter continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception must be non-null.
        Intrinsics.checkNotNullParameter(exc, "it");

        // drop the pending request and resume the waiting caller without a result
        this.owner.pendingRequest = null;
        this.continuation.resumeWith(null);
    }
}
