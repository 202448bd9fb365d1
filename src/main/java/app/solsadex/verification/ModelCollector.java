/*
 * Each state emission creates a fresh collector through create, stores the state in its value
 * field and runs invokeSuspend at once. The block never suspends, so the update completes within
 * invoke, which always returns Unit.
 */
package app.solsadex.verification;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;

import app.binding.ModelNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that passes each emitted SolsaDexVerificationState to the fragment's
 * modelWatcher.
 */
public final class ModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written by create on the new instance just before invokeSuspend reads it; the instance that
     * called create keeps its own value untouched.
     */
    public Object value;
    public final SolsaDexVerificationFragment fragment;

    public ModelCollector(SolsaDexVerificationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SolsaDexVerificationState state = (SolsaDexVerificationState) value;
        Continuation continuation2 = (Continuation) continuation;
        ModelCollector modelCollector = (ModelCollector) create(state, continuation2);
        Unit unit = Unit.INSTANCE;
        modelCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ModelCollector modelCollector = new ModelCollector(this.fragment, continuation);
        modelCollector.value = value;
        return modelCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        SolsaDexVerificationState value = (SolsaDexVerificationState) this.value;
        ModelNode modelNode = this.fragment.modelWatcher;
        // modelWatcher must be assigned before the first emission. If it is null, f6_2.R0 is
        // called with the field name and then throw null raises a NullPointerException.
        if (modelNode == null) {
            f6_2.R0("modelWatcher");
            throw null;
        }
        modelNode.update(value);
        return Unit.INSTANCE;
    }
}
