/*
 * Two-argument suspend lambda for TicketDetailsViewModel that restarts its sync loop. Each run
 * cancels the job kept in the view model's job field, launches a new SyncLoopJob bound to the
 * given SimpleSyntax, and stores the new handle in that field. create copies the lambda with the
 * syntax, and invoke runs the copy.
 */
package app.sync3;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import scope.CoroutineUtils;

import kotlinx.coroutines.Job;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class RestartingEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel viewModel;
    public Object event;

    public RestartingEventCollector(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        RestartingEventCollector collector = new RestartingEventCollector(this.viewModel, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((RestartingEventCollector) create((SimpleSyntax) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SimpleSyntax container = (SimpleSyntax) this.event;
        TicketDetailsViewModel collector = this.viewModel;

        // Cancel the previous job before starting a new one.
        Job job = collector.job;
        // A null job means no loop has been stored yet, so there is nothing to cancel.
        if (job != null) {
            job.cancel(null);
        }

        TicketDetailsViewModel collector1 = this.viewModel;
        // Job.cancel does not wait for the old loop to finish, so its last steps can still run as
        // the new SyncLoopJob starts. Storing the handle lets the next run cancel this one.
        collector1.job = CoroutineUtils.launch(CoroutineUtils.getViewModelScope(this.viewModel), null, null, new SyncLoopJob(null, container, collector1), 3);
        return Unit.INSTANCE;
    }

}
