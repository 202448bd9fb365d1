/*
 * Suspend lambda that cancels the view model's current job and clears the field, finishing without
 * ever suspending.
 */
package app.replenishment;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class CancelJobAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplenishmentViewModel viewModel;

    public CancelJobAction(ReplenishmentViewModel replenishmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replenishmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelJobAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body directly, so the
        // caller always gets Unit back.
        CancelJobAction action = (CancelJobAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReplenishmentViewModel viewModel = this.viewModel;
        Job job = viewModel.job;
        // The null check makes the action a no-op when no job was started or one was already
        // cleared.
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the field lets later checks on job see that nothing is running.
        viewModel.job = null;
        return Unit.INSTANCE;
    }
}
