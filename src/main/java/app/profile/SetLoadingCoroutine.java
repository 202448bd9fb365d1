/*
 * Runs ProfileViewModel.setBusy with a fixed flag as a resumable suspend block. Each invoke builds
 * a fresh copy holding the container receiver, and invokeSuspend makes the single call. If setBusy
 * suspends, it returns the suspension marker.
 */
package app.profile;

import app.context.ContainerProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The intent of ShowLoadingCoroutine (true) and HideLoadingCoroutine (false): the profile screen's
 * busy flag, which shows the loading cover while a row action runs (ProfileViewModel.setBusy).
 */
public final class SetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    /**
     * Copied into every instance that create makes, so one lambda always sets the same value.
     */
    public final boolean isBusy;
    public Object receiver;
    public int label;

    public SetLoadingCoroutine(ProfileViewModel viewModel, boolean isBusy, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.isBusy = isBusy;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetLoadingCoroutine coroutine = new SetLoadingCoroutine(viewModel, isBusy, continuation);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SetLoadingCoroutine) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advancing label first means a resume after suspension goes to case 1 and never
                // repeats setBusy.
                label = 1;
                if (viewModel.setBusy((ContainerProvider) receiver, isBusy, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure carried by the resume result is rethrown; otherwise the block
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
