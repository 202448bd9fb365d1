package app.requisites;

import app.context.ContainerProvider;
import checks.RuntimeChecks;
import continuations.SuspendContinuation;
import functions.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendBlock;
import values.UnitValue;

import ru.zalsavel.core.presentation.model.LoadingState;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Suspend block that switches the view model to LOADING. The incoming ContainerProvider is not
 * used.
 */
public final class LoadingStateStarter extends SuspendBlock implements BinaryFunction {

    public final RequisitesViewModel viewModel;

    public LoadingStateStarter(RequisitesViewModel requisitesViewModel, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // create ignores its argument, so every instance behaves the same whatever the input.
        return new LoadingStateStarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        return ((LoadingStateStarter) create((ContainerProvider) obj, (SuspendContinuation) second)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(result);
        LoadingState loadingState = LoadingState.LOADING;
        RequisitesViewModel requisitesViewModel = this.viewModel;
        // Throws NullPointerException before dispatch when viewModel is null.
        requisitesViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(requisitesViewModel, new SetLoadingStateContinuation(requisitesViewModel, loadingState, null));
        return UnitValue.INSTANCE;
    }
}
