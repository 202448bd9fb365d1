package replenishment2;

import c7.f6_2;

import app.binding.ModelNode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;

/**
 * Coroutine body that pushes each emitted ReplenishmentSourcesState into the fragment's
 * modelWatcher.
 */
public final class ItemCollector extends i_2 implements zd.c_2 {
    public Object item;
    public final ReplenishmentSourcesFragment fragment;

    public ItemCollector(ReplenishmentSourcesFragment replenishmentSourcesFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = replenishmentSourcesFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        ItemCollector sourcesFragmentItemCollector = new ItemCollector(fragment, continuation);
        // Each run gets its own instance holding the emitted state, so runs never share item.
        sourcesFragmentItemCollector.item = obj;
        return sourcesFragmentItemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemCollector sourcesFragmentItemCollector = (ItemCollector) create((ReplenishmentSourcesState) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        // The body never suspends, so running it directly and returning unit is enough.
        sourcesFragmentItemCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentSourcesState sourcesFragmentState = (ReplenishmentSourcesState) this.item;
        ModelNode modelWatcher = this.fragment.modelWatcher;
        // modelWatcher must be set before the first state arrives; if still null, this ends in a
        // throw instead of an update.
        if (modelWatcher == null) {
            f6_2.R0("modelWatcher");
            throw null;
        } else {
            modelWatcher.update(sourcesFragmentState);
            return q_2.a;
        }
    }
}
