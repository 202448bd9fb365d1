/*
 * Suspend block that cancels the view model's pendingJob, if there is one, and then clears the
 * field. It runs through the usual two-argument suspend-lambda route: create builds an instance,
 * then invokeSuspend runs the body.
 */
package withdrawal2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CancelPendingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawalViewModel viewModel;
    
    public CancelPendingJob(WithdrawalViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CancelPendingJob(viewModel, continuation);
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call builds a fresh instance and runs its body straight away. The value from
        // invokeSuspend is dropped and Unit is returned, since the body never suspends.
        CancelPendingJob lambda = (CancelPendingJob) create((Unit) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WithdrawalViewModel viewModel = this.viewModel;
        Job pendingJob = viewModel.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        // The field is cleared even when no job was set. Code that later tests pendingJob for null
        // then sees no job after this has run.
        viewModel.pendingJob = null;
        return Unit.INSTANCE;
    }
}
