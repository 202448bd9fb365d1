/*
 * Continuation for PinInputViewModel.cancelLogout that holds a SimpleSyntax, the resume value and
 * the resume point (in label) across a suspension.
 */
package app.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ViewModelContinuationA extends ContinuationImpl {
    public SimpleSyntax pinInput;
    public Object result;
    public int label;
    public final PinInputViewModel viewModel;

    public ViewModelContinuationA(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Setting label's top bit before re-entering cancelLogout with this continuation marks the
        // call as a resumption, per Kotlin's suspend-function convention.
        return this.viewModel.cancelLogout(null, this);
    }
}
