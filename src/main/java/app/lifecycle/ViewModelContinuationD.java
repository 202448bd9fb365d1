/*
 * Continuation for PinInputViewModel.routeAfterPinEntry; receiver and pinState keep the view model
 * and a SimpleSyntax across a suspension, with label holding the resume point and result holding
 * the resumed value.
 */
package app.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ViewModelContinuationD extends ContinuationImpl {
    public PinInputViewModel receiver;
    public SimpleSyntax pinState;
    public Object result;
    public int label;
    public final PinInputViewModel viewModel;

    public ViewModelContinuationD(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The top bit of label is set before routeAfterPinEntry is re-entered with this
        // continuation, marking the call as a resumption under Kotlin's suspend convention.
        return this.viewModel.routeAfterPinEntry(null, this);
    }
}
