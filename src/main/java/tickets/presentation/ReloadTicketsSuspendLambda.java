package tickets.presentation;

import c7.f6_2;

import ge.d0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pg.f1_2;

import rd.e_2;

import nd.q_2;

import td.i_2;

import app.context.b_2;

import zd.c_2;

/**
 * Coroutine body that restarts the ticket reload. The view model holds one reload job at a time.
 */
public final class ReloadTicketsSuspendLambda extends i_2 implements c_2 {
    public Object syntax;
    public final TicketsViewModel viewModel;

    public ReloadTicketsSuspendLambda(TicketsViewModel ticketsViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        ReloadTicketsSuspendLambda reloadTicketsSuspendLambda = new ReloadTicketsSuspendLambda(this.viewModel, continuation);
        // The receiver is kept so invokeSuspend can pass it on to the new job.
        reloadTicketsSuspendLambda.syntax = obj;
        return reloadTicketsSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        ReloadTicketsSuspendLambda reloadTicketsSuspendLambda = (ReloadTicketsSuspendLambda) create((b_2) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        reloadTicketsSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        b_2 containerProvider = (b_2) this.syntax;
        TicketsViewModel ticketsViewModel = this.viewModel;
        // The running job is cancelled before a new one is started.
        f1_2 jobHandle = ticketsViewModel.reloadJob;
        // reloadJob is null before the first reload, so nothing is cancelled then.
        if (jobHandle != null) {
            jobHandle.a(null);
        }
        // The new handle replaces the old one, so the next reload cancels this job. The body
        // returns without waiting for it.
        ticketsViewModel.reloadJob = d0_2.H(d0_2.E(ticketsViewModel), null, null, new ReloadTicketsJobSuspendLambda(null, containerProvider, ticketsViewModel), 3);
        return q_2.a;
    }
}
