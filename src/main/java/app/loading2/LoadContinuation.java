/*
 * Resumption object for MainViewModel.handleResult. When the awaited work finishes, invokeSuspend
 * records its result and calls handleResult again with this object.
 */
package app.loading2;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final MainViewModel owner;
    public MainViewModel viewModel;
    public ContainerProvider scope;
    public Object result;
    public int label;

    public LoadContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label as a flag, then re-enters handleResult with null, false and
        // this object.
        this.label |= Integer.MIN_VALUE;
        MainViewModel loadingViewModel3 = this.owner;
        return MainViewModel.handleResult(loadingViewModel3, null, false, this);
    }
}
