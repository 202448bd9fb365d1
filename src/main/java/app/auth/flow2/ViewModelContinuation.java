/*
 * Continuation frame for PhoneAuthViewModel.handleApiResponse that holds a view model, a syntax, a
 * result and a label between suspensions. On resume, invokeSuspend stores the result, sets the
 * label's top bit and calls handleApiResponse again with this frame.
 */
package app.auth.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ViewModelContinuation extends ContinuationImpl {
    public PhoneAuthViewModel viewModelRef;
    public SimpleSyntax flow;
    public Object result;
    public int label;
    public final PhoneAuthViewModel viewModel;

    public ViewModelContinuation(PhoneAuthViewModel phoneAuthViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = phoneAuthViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleApiResponse(null, null, this);
    }
}
