/*
 * Suspending on-create block for NewsViewModel. It switches the screen to LOADING by starting a
 * SetLoadingStateAction intent, and finishes without suspending.
 */
package news.presentation;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core.presentation.model.LoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class StartLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel viewModel;

    public StartLoadingAction(NewsViewModel newsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The container argument is dropped. The new instance keeps only the view model, since the
        // body does not use the container.
        return new StartLoadingAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ContainerProvider, so any other type fails here with
        // ClassCastException.
        StartLoadingAction action = (StartLoadingAction) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result. invoke always passes Unit, which passes this
        // check.
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.LOADING;
        NewsViewModel newsViewModel = this.viewModel;
        newsViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(newsViewModel, new SetLoadingStateAction(newsViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
