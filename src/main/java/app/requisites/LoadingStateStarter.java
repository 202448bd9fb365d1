/*
 * Puts a view model into the loading state by launching an intent that applies
 * LoadingState.LOADING through SetLoadingStateContinuation. The one-argument constructor builds
 * the template, and create copies it for each run with the caller's continuation.
 */
package app.requisites;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.zalsavel.core.presentation.model.LoadingState;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadingStateStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RequisitesViewModel viewModel;

    /** The list's starter as its view model's container is given it, before any continuation. */
    public LoadingStateStarter(RequisitesViewModel requisitesViewModel) {
        this(requisitesViewModel, null);
    }

    public LoadingStateStarter(RequisitesViewModel requisitesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateStarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        // The provider is cast only for its type; nothing in the body reads it.
        return ((LoadingStateStarter) create((ContainerProvider) obj, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only the target state is chosen here; applying it is left to
        // SetLoadingStateContinuation.
        LoadingState loadingState = LoadingState.LOADING;
        RequisitesViewModel requisitesViewModel = this.viewModel;
        requisitesViewModel.getClass();
        // The intent is launched, not awaited, so this body ends before the state actually
        // changes.
        SimpleSyntaxExtensionsKt.intent(requisitesViewModel, new SetLoadingStateContinuation(requisitesViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
