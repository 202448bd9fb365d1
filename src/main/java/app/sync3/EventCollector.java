/*
 * Two-argument suspend lambda for TicketDetailsViewModel. When run with a SimpleSyntax, it starts
 * a SyncStartJob in the view model's scope and returns Unit at once. create makes a fresh copy
 * bound to the given syntax, invoke runs that copy, and invokeSuspend does the launch.
 */
package app.sync3;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import scope.CoroutineUtils;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel viewModel;
    public Object event;

    public EventCollector(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        EventCollector collector = new EventCollector(this.viewModel, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object container, Object continuation) {
        return ((EventCollector) create((SimpleSyntax) container, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        SimpleSyntax container = (SimpleSyntax) this.event;
        TicketDetailsViewModel viewModel = this.viewModel;

        // The launched job is neither stored nor cancelled here, so each run starts another
        // SyncStartJob that can overlap earlier ones, unlike RestartingEventCollector.
        CoroutineUtils.launch(CoroutineUtils.getViewModelScope(this.viewModel), null, null, new SyncStartJob(null, container, viewModel), 3);
        return Unit.INSTANCE;
    }

}
