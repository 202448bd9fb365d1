/*
 * Starts collecting its upstream loading state at most once, on the first call to start or
 * subscribe, and then hands each subscriber straight to the upstream. A compare-and-set on the
 * started flag decides which caller launches the collection, so concurrent first subscribers still
 * cause a single launch. It also exposes an InvokingFlow built over the upstream's scope as its
 * dispatcher and a BuilderFlow as its scope.
 */
package app.flow3;

import app.context.Collector;

import app.context.StartedCollection;

import app.coroutines.CoroutineUtils;

import app.dispatch.TaggedLambda;

import kotlin.coroutines.Continuation;

import flows.BuilderFlow;

import flows.ScreenDispatcher;

import flows.StartedFlow;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import runtime.LaunchHandle;

import scopes.Scope;

import settings.ScreenProvider;

import settings.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class LazyStartFlow implements ScreenProvider {
    /**
     * A field updater over c, which lets start flip the flag atomically without a lock.
     */
    public static final AtomicIntegerFieldUpdater startedUpdater = AtomicIntegerFieldUpdater.newUpdater(LazyStartFlow.class, "c");
    public final ScreenProvider upstream;
    public final Function2 transformer;
    public final InvokingFlow invokingFlow;
    public final BuilderFlow flow;
    // 0 until the upstream collection has been started, then 1; updated through startedUpdater.
    public volatile int c;

    public LazyStartFlow(OrdersLoadingState upstream, Transformer transformer) {
        this.upstream = upstream;
        this.transformer = transformer;
        this.c = 0;

        // The upstream's scope must be non-null, or the check below throws while the object is
        // being built.
        Scope scope = upstream.scope;
        Intrinsics.checkNotNullParameter(scope, "<this>");
        this.invokingFlow = new InvokingFlow(scope, new TaggedLambda(11, this));
        this.flow = new BuilderFlow(new StartFlowBlock(this, null));
    }

    @Override
    public final Object subscribe(Collector collector, Continuation continuation) {
        // start runs before the subscription is handed on, so every subscribe path goes through
        // the one-time launch check.
        this.start();
        return this.upstream.subscribe(collector, continuation);
    }

    @Override
    public final StartedFlow getScope() {
        return this.flow;
    }

    @Override
    public final ScreenDispatcher getDispatcher() {
        return this.invokingFlow;
    }

    // Launches the upstream collection only on the first call.
    public final void start() {
        // Only the caller that changes c from 0 to 1 goes on to launch; any later or concurrent
        // caller fails the compare-and-set and does nothing.
        if (startedUpdater.compareAndSet(this, 0, 1)) {
            ScreenProvider provider = this.upstream;
            Intrinsics.checkNotNullParameter(provider, "<this>");
            Function2 function = this.transformer;
            Intrinsics.checkNotNullParameter(function, "transformer");
            LaunchHandle job = (LaunchHandle) CoroutineUtils.launch(new StartedCollection(provider, false, function, null));
        }
    }
}
