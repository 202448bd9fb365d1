/*
 * Suspend block that runs once for each ReplenishmentState and pushes it into the fragment's
 * modelWatcher. create stores the state in a fresh copy, and invoke runs that copy at once; it
 * never suspends and returns Unit. modelWatcher must be set before the first state arrives. If it
 * is null, f6_2.R0 is called with the field name, and throw null then raises a
 * NullPointerException.
 */
package app.replenishment;

import app.binding.ModelNode;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReplenishmentWatcherCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplenishmentFragment fragment;
    public Object model;

    public ReplenishmentWatcherCollector(ReplenishmentFragment replenishmentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = replenishmentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReplenishmentWatcherCollector replenishmentWatcherCollector = new ReplenishmentWatcherCollector(this.fragment, continuation);
        // invokeSuspend receives only Unit, so the state has to travel in this field of the new
        // copy.
        replenishmentWatcherCollector.model = obj;
        return replenishmentWatcherCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means a value that isn't a ReplenishmentState throws ClassCastException before
        // create runs.
        return ((ReplenishmentWatcherCollector) create((ReplenishmentState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentState replenishmentState = (ReplenishmentState) this.model;
        ModelNode modelWatcher = this.fragment.modelWatcher;
        if (modelWatcher != null) {
            modelWatcher.update(replenishmentState);
            return Unit.INSTANCE;
        }
        f6_2.R0("modelWatcher");
        throw null;
    }
}
