package app.flow3;

import app.context.Collector;

import kotlin.coroutines.Continuation;

import flows.ScreenDispatcher;

import flows.StartedFlow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import runtime.LaunchScope;

import settings.ScreenProvider;

/**
 * Forwards subscribe, getScope and getDispatcher to whatever b currently holds.
 */
public final class DelegatingFlow implements ScreenProvider {
    public final Object source;
    public volatile Object b;

    static {
        AtomicReferenceFieldUpdater.newUpdater(DelegatingFlow.class, Object.class, "b");
    }

    public DelegatingFlow(Object obj, LaunchScope initializer, ScreenProvider delegate) {
        this.source = obj;
        // b starts as the given delegate.
        this.b = delegate;
    }

    @Override
    public final Object subscribe(Collector collector, Continuation continuation) {
        // b must hold a ScreenProvider; anything else fails the cast with ClassCastException.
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
}
