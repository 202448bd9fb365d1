/*
 * Coroutine body that restarts the tickets reload: it cancels the job the view model keeps in
 * reloadJob, launches a ReloadTicketsJobSuspendLambda in the view model's scope and stores the new
 * job back in that field. The Orbit container receiver reaches create, is kept in syntax and is
 * handed on to the launched job. The body itself never suspends and returns Unit once the launch
 * is issued, without waiting for the job.
 */
package tickets.presentation;

import c7.f6_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import app.context.ContainerProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReloadTicketsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object syntax;
    public final TicketsViewModel viewModel;

    public ReloadTicketsSuspendLambda(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ReloadTicketsSuspendLambda reloadTicketsSuspendLambda = new ReloadTicketsSuspendLambda(this.viewModel, continuation);
        // The receiver must be saved here, since invokeSuspend reads it back from syntax to pass
        // it to the job.
        reloadTicketsSuspendLambda.syntax = obj;
        return reloadTicketsSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        ReloadTicketsSuspendLambda reloadTicketsSuspendLambda = (ReloadTicketsSuspendLambda) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadTicketsSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ContainerProvider containerProvider = (ContainerProvider) this.syntax;
        TicketsViewModel ticketsViewModel = this.viewModel;
        // The running job is cancelled before a new one is started.
        Job jobHandle = ticketsViewModel.reloadJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        // Storing the returned Job lets the next reload find and cancel this one.
        ticketsViewModel.reloadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(ticketsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTicketsJobSuspendLambda(null, containerProvider, ticketsViewModel));
        return Unit.INSTANCE;
    }
}
