/*
 * Keeps the suspension point of ApplicationsViewModel.collectApplicationsState. On resume it
 * stores the result and calls that method again with itself, so the method can continue where it
 * stopped.
 */
package applications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplicationsStateContinuation extends ContinuationImpl {
    public ApplicationsViewModel previousViewModel;
    public Object result;
    public int label;
    public final ApplicationsViewModel viewModel;

    public ApplicationsStateContinuation(ApplicationsViewModel applicationsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = applicationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collectApplicationsState that this is a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collectApplicationsState(this);
    }
}
