/*
 * Coroutine body that, once run, hands an InitialLoadIntent for the tickets view model to Orbit's
 * intent builder and finishes at once, with no suspension point of its own. Only the view model is
 * captured; invoke builds a fresh copy through create and runs it straight away.
 */
package tickets.presentation;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.ContainerProvider;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class InitialLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsViewModel viewModel;

    public InitialLoadSuspendLambda(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadSuspendLambda(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The receiver given here is only cast; create keeps the view model alone, so the body
        // never sees it.
        InitialLoadSuspendLambda initialLoadSuspendLambda = (InitialLoadSuspendLambda) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initialLoadSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        TicketsViewModel ticketsViewModel = this.viewModel;
        SimpleSyntaxExtensionsKt.intent(ticketsViewModel, new InitialLoadIntent(ticketsViewModel, null));
        return Unit.INSTANCE;
    }
}
