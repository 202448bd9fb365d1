package app.network.callback;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Test helper: Kotlin can't name kotlinx's internal CancellableContinuationImpl, which CallResumer takes. */
final class CallResumers {
    private CallResumers() {
    }

    static CallResumer of(CancellableContinuation<?> continuation, int variant) {
        return new CallResumer((CancellableContinuationImpl) continuation, variant);
    }
}
