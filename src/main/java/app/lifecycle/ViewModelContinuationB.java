/*
 * Continuation for PinInputViewModel.confirmLogout; pinInput and pinState keep values across a
 * suspension, label holds the resume point and result holds the value delivered on resume.
 */
package app.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ViewModelContinuationB extends ContinuationImpl {
    public Object pinInput;
    public SimpleSyntax pinState;
    public int label;
    public Object result;
    public final PinInputViewModel viewModel;

    public ViewModelContinuationB(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The top bit of label is set before confirmLogout is re-entered with this continuation,
        // marking the call as a resumption under Kotlin's suspend convention.
        return this.viewModel.confirmLogout(null, this);
    }
}
