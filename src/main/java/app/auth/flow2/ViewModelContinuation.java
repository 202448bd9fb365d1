package app.auth.flow2;

public final class ViewModelContinuation extends td.c_2 {
    public PhoneAuthViewModel viewModelRef;
    public wh.b_2 flow;
    public Object result;
    public int label;
    public final PhoneAuthViewModel viewModel;

    public ViewModelContinuation(PhoneAuthViewModel phoneAuthViewModel, rd.e_2 continuation) {
        super(continuation);
        this.viewModel = phoneAuthViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering handleApiResponse, the usual marker that a
        // suspended call is being resumed rather than started anew.
        this.label |= Integer.MIN_VALUE;
        return PhoneAuthViewModel.handleApiResponse(this.viewModel, null, null, this);
    }
}
