/*
 * Wraps another object and sends every ScreenProvider and orbit Container call to it. Each method
 * reads the volatile field b afresh and casts it to the interface that the call belongs to.
 * Whatever b holds must therefore implement both interfaces, or the cast throws ClassCastException
 * when that call is made. No method adds behaviour of its own, so results, suspension markers and
 * exceptions all come straight from the delegate.
 */
package app.flow3;

import app.context.Collector;

import kotlin.coroutines.Continuation;

import flows.ScreenDispatcher;

import flows.StartedFlow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.StateFlow;

import org.orbitmvi.orbit.Container;

import org.orbitmvi.orbit.syntax.simple.SimpleContext;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

import kotlin.Unit;

import runtime.LaunchScope;

import settings.ScreenProvider;

public final class DelegatingFlow<S, E> implements ScreenProvider, m_2<S, E> {
    public final Object source;
    /**
     * Volatile, so a reference written by one thread is seen by later calls made on other threads.
     */
    public volatile Object b;

    static {
        AtomicReferenceFieldUpdater.newUpdater(DelegatingFlow.class, Object.class, "b");
    }

    public DelegatingFlow(Object obj, LaunchScope initializer, ScreenProvider delegate) {
        this.source = obj;
        // b starts out as the delegate argument, which is why every forwarding method can cast it.
        this.b = delegate;
    }

    @Override
    public final Object subscribe(Collector collector, Continuation continuation) {
        // The continuation is passed through unchanged, so a suspension marker from the delegate
        // is returned to the caller as it is.
        return ((ScreenProvider) this.b).subscribe(collector, continuation);
    }

    @Override
    public final StartedFlow getScope() {
        return ((ScreenProvider) this.b).getScope();
    }

    @Override
    public final ScreenDispatcher getDispatcher() {
        return ((ScreenProvider) this.b).getDispatcher();
    }

    // The orbit container's members go to b too, which then holds a Container as well.
    @Override
    public final StateFlow<S> getStateFlow() {
        return ((Container<S, E>) this.b).getStateFlow();
    }

    @Override
    public final Flow<E> getSideEffectFlow() {
        return ((Container<S, E>) this.b).getSideEffectFlow();
    }

    @Override
    public final Job orbit(Function2<? super SimpleSyntax<S, E>, ? super Continuation<? super Unit>, ? extends Object> transformer) {
        // The Job returned is the delegate's own object, not a wrapper created here.
        return ((Container<S, E>) this.b).orbit(transformer);
    }

    @Override
    public final Object inlineOrbit(Function2<? super SimpleSyntax<S, E>, ? super Continuation<? super Unit>, ? extends Object> transformer, Continuation<? super Unit> continuation) {
        return ((Container<S, E>) this.b).inlineOrbit(transformer, continuation);
    }

    @Override
    public final Object reduce(Function1<? super SimpleContext<S>, ? extends S> reducer, Continuation<? super Unit> continuation) {
        return ((Container<S, E>) this.b).reduce(reducer, continuation);
    }

    @Override
    public final Object postSideEffect(E sideEffect, Continuation<? super Unit> continuation) {
        return ((Container<S, E>) this.b).postSideEffect(sideEffect, continuation);
    }
}
