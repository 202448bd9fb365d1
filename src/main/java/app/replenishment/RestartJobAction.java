/*
 * Suspend lambda that restarts the view model's background work for a given container: it cancels
 * any running job and stores a newly launched ProcessStateLambda job in its place. It finishes
 * without suspending.
 */
package app.replenishment;

import app.context.ContainerProvider;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import support.ScopeLaunchers;

import kotlin.ResultKt;

public final class RestartJobAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplenishmentViewModel viewModel;
    public final ContainerProvider container;

    public RestartJobAction(ReplenishmentViewModel replenishmentViewModel, ContainerProvider containerProvider, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replenishmentViewModel;
        this.container = containerProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestartJobAction(this.viewModel, this.container, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy that keeps the same view model and container, runs its body directly
        // and returns Unit.
        RestartJobAction action = (RestartJobAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReplenishmentViewModel viewModel = this.viewModel;
        // Cancelling before the new launch means the old and new ProcessStateLambda never run side
        // by side through this field; when job is null there is nothing to cancel.
        Job job = viewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        // Replaces the running job with a freshly launched one
        viewModel.job = ScopeLaunchers.launch(ScopeLaunchers.scopeOf(viewModel), null, null, new ProcessStateLambda(viewModel, this.container, null), 3);
        return Unit.INSTANCE;
    }
}
