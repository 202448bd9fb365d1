/*
 * Holds the suspension state of ApplicationsViewModel.loadApplications. On resume it stores the
 * result, flags label and calls the static loadApplications again with the same view model and
 * itself.
 */
package applications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadApplicationsContinuation extends ContinuationImpl {
    public ApplicationsViewModel previousViewModel;
    public Object result;
    public int label;
    public final ApplicationsViewModel viewModel;

    public LoadApplicationsContinuation(ApplicationsViewModel applicationsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = applicationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption rather than a new start.
        this.label |= Integer.MIN_VALUE;
        return ApplicationsViewModel.loadApplications(this.viewModel, this);
    }
}
