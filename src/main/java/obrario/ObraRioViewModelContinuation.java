/*
 * Saved frame for the suspending ObraRioViewModel.loadContent, holding spilled locals and the
 * state-machine label. On resume, it records the result, sets the label's top bit to mark a
 * resumption, and re-enters loadContent with itself.
 */
package obrario;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContainerProvider;

public final class ObraRioViewModelContinuation extends ContinuationImpl {
    public ObraRioViewModel savedViewModel;
    public ContainerProvider savedContainer;
    public Object result;
    public int label;
    public final ObraRioViewModel viewModel;

    public ObraRioViewModelContinuation(ObraRioViewModel obraRioViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = obraRioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ObraRioViewModel.loadContent(this.viewModel, (ContainerProvider) null, this);
    }
}
