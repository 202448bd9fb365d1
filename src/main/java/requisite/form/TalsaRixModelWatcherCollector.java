/*
 * Suspend lambda that receives each TalsaRixState emitted for the requisite form fragment and
 * passes it to the fragment's modelWatcher. create keeps the incoming state on a new instance.
 * invoke casts the pair and runs the body at once. invokeSuspend reads the stored state and calls
 * update on the ModelNode.
 */
package requisite.form;

import app.binding.ModelNode;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TalsaRixModelWatcherCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TalsaRixFragment fragment;
    public Object model;

    public TalsaRixModelWatcherCollector(TalsaRixFragment talsaRixFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = talsaRixFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TalsaRixModelWatcherCollector collector = new TalsaRixModelWatcherCollector(this.fragment, continuation);
        // Each emitted TalsaRixState is kept in model on the fresh instance, which
        // invokeSuspend later reads.
        collector.model = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TalsaRixState and the second a Continuation, otherwise
        // ClassCastException.
        TalsaRixModelWatcherCollector collector = (TalsaRixModelWatcherCollector) create((TalsaRixState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // model is set only in create, so this works on instances made by create; on one built
        // directly it is null.
        TalsaRixState state = (TalsaRixState) this.model;
        ModelNode modelNode = this.fragment.modelWatcher;
        // modelWatcher must be assigned on the fragment before the first state arrives. If it is
        // null, f6_2.R0 gets the field name and throw null raises NullPointerException.
        if (modelNode != null) {
            modelNode.update(state);
            return Unit.INSTANCE;
        }
        f6_2.R0("modelWatcher");
        throw null;
    }
}
