/*
 * Continuation frame for the view model's suspending loadState call. It holds the resumed result,
 * the state-machine label flags and the locals that loadState saves between resumptions.
 */
package app.loading2;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final MainViewModel viewModel;
    public Object result;
    public int stateFlags;
    public MainViewModel actionState;
    public ContainerProvider effect;

    public StateContinuation(MainViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this frame as resuming rather than as a new call.
        // invokeSuspend then re-enters loadState with null, false and this frame, so loadState
        // picks up from its saved label.
        stateFlags |= Integer.MIN_VALUE;
        Object countdown = viewModel.loadState(null, false, this);
        return countdown;
    }
}
