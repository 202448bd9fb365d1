package applications;

public final class LoadApplicationsContinuation extends td.c_2 {
    public ApplicationsViewModel previousViewModel;
    public Object result;
    public int label;
    public final ApplicationsViewModel viewModel;

    public LoadApplicationsContinuation(ApplicationsViewModel applicationsViewModel, rd.e_2 continuation) {
        super(continuation);
        this.viewModel = applicationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit to flag a resumption, then re-enters the static loadApplications
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ApplicationsViewModel.loadApplications(this.viewModel, this);
    }
}
