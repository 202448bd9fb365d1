/*
 * Continuation for ProfileViewModel.handleResult: on resumption it saves the result, flags label
 * and re-enters handleResult for the captured view model, with null and false as the middle
 * arguments.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContainerProvider;

public final class RefreshProfileCoroutine extends ContinuationImpl {

    /**
     * collector and viewModel are not written in this class; only result and label change on
     * resumption.
     */
    public ContainerProvider collector;
    public Object result;
    public ProfileViewModel viewModel;
    public int label;
    public final ProfileViewModel viewModel1;

    public RefreshProfileCoroutine(ProfileViewModel viewModel1, Continuation continuation) 
    {
        super(continuation);
        this.viewModel1 = viewModel1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        label |= Integer.MIN_VALUE;
        return ProfileViewModel.handleResult(viewModel1, null, false, this);
    }
}
