package app.lifecycle;

/**
 * Holds the suspension state of PinInputViewModel.confirmLogout: the resume point in label, the
 * last value in result, and locals kept across suspensions.
 */
public final class ViewModelContinuationB extends td.c_2 {
    public Object pinInput;
    public wh.b_2 pinState;
    public int label;
    public Object result;
    public final PinInputViewModel viewModel;

    public ViewModelContinuationB(PinInputViewModel pinInputViewModel, rd.e_2 continuation) {
        super(continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so confirmLogout continues with this object.
        this.label |= 0x80000000;
        return PinInputViewModel.confirmLogout(this.viewModel, null, this);
    }
}
