/*
 * Suspending block bound to a MainViewModel. When it runs against a container, it posts a
 * StartupLoadAction intent on that view model and finishes at once. invoke builds a fresh instance
 * through create for each call, so runs never share state.
 */
package app.loading2;

import app.context.ContainerProvider;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadOrderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public LoadOrderAction(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOrderAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit and returns Unit, whatever invokeSuspend returns.
        LoadOrderAction loadOrderContinuation2 = (LoadOrderAction) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadOrderContinuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any intent is posted.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        SimpleSyntaxExtensionsKt.intent(mainViewModel, new StartupLoadAction(mainViewModel, null));
        return Unit.INSTANCE;
    }
}
