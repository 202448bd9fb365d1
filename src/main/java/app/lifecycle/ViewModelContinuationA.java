package app.lifecycle;

/**
 * Holds the suspension state of PinInputViewModel.cancelLogout between resumes: the resume point
 * in label and the last value in result.
 */
public final class ViewModelContinuationA extends td.c_2 {
    public wh.b_2 pinInput;
    public Object result;
    public int label;
    public final PinInputViewModel viewModel;

    public ViewModelContinuationA(PinInputViewModel pinInputViewModel, rd.e_2 continuation) {
        super(continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resuming continuation, so cancelLogout reuses it.
        this.label |= 0x80000000;
        return PinInputViewModel.cancelLogout(this.viewModel, null, this);
    }
}
