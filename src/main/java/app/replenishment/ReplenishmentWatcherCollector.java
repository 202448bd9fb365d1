package app.replenishment;

import app.binding.ModelNode;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;

import rd.e_2;

import td.i_2;

import zd.c_2;

public final class ReplenishmentWatcherCollector extends i_2 implements c_2 {
    public final ReplenishmentFragment fragment;
    public Object model;

    public ReplenishmentWatcherCollector(ReplenishmentFragment replenishmentFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = replenishmentFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        ReplenishmentWatcherCollector replenishmentWatcherCollector = new ReplenishmentWatcherCollector(this.fragment, continuation);
        // The collected state is kept on the new instance, because invokeSuspend takes no
        // parameter for it.
        replenishmentWatcherCollector.model = obj;
        return replenishmentWatcherCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplenishmentWatcherCollector) create((ReplenishmentState) obj, (e_2) obj2)).invokeSuspend(nd.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentState replenishmentState = (ReplenishmentState) this.model;
        ModelNode modelWatcher = this.fragment.modelWatcher;
        // modelWatcher must be assigned before states are collected. Otherwise this throws, naming
        // modelWatcher.
        if (modelWatcher != null) {
            modelWatcher.update(replenishmentState);
            return nd.q_2.a;
        }
        f6_2.R0("modelWatcher");
        throw null;
    }
}
