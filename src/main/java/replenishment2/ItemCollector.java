/*
 * Suspend lambda that forwards each ReplenishmentSourcesState it receives to the fragment's
 * modelWatcher. invoke builds a fresh instance through create, which stores the state in item,
 * then runs invokeSuspend directly and returns Unit, so the body finishes without suspending. If
 * modelWatcher has not been set, the call ends in an exception instead of an update.
 */
package replenishment2;

import c7.f6_2;

import app.binding.ModelNode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import kotlin.jvm.functions.Function2;

public final class ItemCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state for this run, set by create before invokeSuspend reads it.
     */
    public Object item;
    public final ReplenishmentSourcesFragment fragment;

    public ItemCollector(ReplenishmentSourcesFragment replenishmentSourcesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = replenishmentSourcesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps item separate for each state delivered.
        ItemCollector sourcesFragmentItemCollector = new ItemCollector(fragment, continuation);
        sourcesFragmentItemCollector.item = obj;
        return sourcesFragmentItemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemCollector sourcesFragmentItemCollector = (ItemCollector) create((ReplenishmentSourcesState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sourcesFragmentItemCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentSourcesState sourcesFragmentState = (ReplenishmentSourcesState) this.item;
        ModelNode modelWatcher = this.fragment.modelWatcher;
        // With no modelWatcher, f6_2.R0 receives the field name, and throw null raises a
        // NullPointerException if R0 returns.
        if (modelWatcher == null) {
            f6_2.R0("modelWatcher");
            throw null;
        } else {
            modelWatcher.update(sourcesFragmentState);
            return Unit.INSTANCE;
        }
    }
}
