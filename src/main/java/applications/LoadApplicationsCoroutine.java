/*
 * Starts a reload of the applications screen by posting two Orbit intents on the view model:
 * ClearItems first, then SetLoadingState with LOADING. The body never suspends, so invokeSuspend
 * runs to its end and returns Unit.
 */
package applications;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadApplicationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationsViewModel viewModel;

    public LoadApplicationsCoroutine(ApplicationsViewModel applicationsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = applicationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the view model, so each invoke works on a fresh instance bound to the new
        // continuation.
        return new LoadApplicationsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the created copy and returns Unit regardless of the body's
        // result. The SimpleSyntax argument is only cast, never read.
        LoadApplicationsCoroutine loadApplicationsCoroutine = (LoadApplicationsCoroutine) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadApplicationsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ApplicationsViewModel applicationsViewModel = this.viewModel;
        applicationsViewModel.getClass();
        // The items are cleared before the loading state is set, and the two are posted in that
        // order as separate intents rather than as one combined update.
        SimpleSyntaxExtensionsKt.intent(applicationsViewModel, new ClearItems(applicationsViewModel, null));
        LoadingState loadingState = LoadingState.LOADING;
        SimpleSyntaxExtensionsKt.intent(applicationsViewModel, new SetLoadingState(applicationsViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
