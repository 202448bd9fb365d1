package applications;

public final class ApplicationsStateContinuation extends td.c_2 {
    public ApplicationsViewModel previousViewModel;
    public Object result;
    public int label;
    public final ApplicationsViewModel viewModel;

    public ApplicationsStateContinuation(ApplicationsViewModel applicationsViewModel, rd.e_2 continuation) {
        super(continuation);
        this.viewModel = applicationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit to flag a resumption before re-entering collectApplicationsState.
        // The lower bits are left untouched.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collectApplicationsState(this);
    }
}
