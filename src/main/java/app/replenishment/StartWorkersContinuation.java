/*
 * Suspend lambda that starts two intents on the replenishment view model, ReplenishFlowLambda
 * first and DebouncedSearchLambda second, then finishes without suspending.
 */
package app.replenishment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class StartWorkersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplenishmentViewModel viewModel;

    public StartWorkersContinuation(ReplenishmentViewModel replenishmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replenishmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartWorkersContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object s, Object obj) {
        // Builds a fresh copy bound to the given continuation, runs its body directly and returns
        // Unit.
        StartWorkersContinuation workersContinuation = (StartWorkersContinuation) this.create(s, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        workersContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KProperty[] properties = ReplenishmentViewModel.properties;
        ReplenishmentViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Each intent call hands its block to the view model's orbit container, and the two are
        // submitted in this fixed order.
        SimpleSyntaxExtensionsKt.intent(viewModel, new ReplenishFlowLambda(viewModel, null));
        SimpleSyntaxExtensionsKt.intent(viewModel, new DebouncedSearchLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}
