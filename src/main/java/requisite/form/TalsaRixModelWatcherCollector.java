package requisite.form;

import app.binding.ModelNode;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;

import td.i_2;

import zd.c_2;

public final class TalsaRixModelWatcherCollector extends i_2 implements c_2 {
    public final TalsaRixFragment fragment;
    public Object model;

    public TalsaRixModelWatcherCollector(TalsaRixFragment talsaRixFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = talsaRixFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        TalsaRixModelWatcherCollector collector = new TalsaRixModelWatcherCollector(this.fragment, continuation);
        // Each emitted TalsaRixState is kept in model on the fresh instance, which
        // invokeSuspend later reads.
        collector.model = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TalsaRixModelWatcherCollector collector = (TalsaRixModelWatcherCollector) create((TalsaRixState) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        TalsaRixState state = (TalsaRixState) this.model;
        ModelNode modelNode = this.fragment.modelWatcher;
        // modelWatcher must be set before the first state arrives. Otherwise f6_2.R0 gets its
        // name, and throw null raises NullPointerException if that returns.
        if (modelNode != null) {
            modelNode.update(state);
            return q_2.a;
        }
        f6_2.R0("modelWatcher");
        throw null;
    }
}
