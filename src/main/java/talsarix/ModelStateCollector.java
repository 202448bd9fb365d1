/*
 * Forwards each emitted BankCardTalsaRixState to the fragment's modelWatcher. create makes a new
 * instance that holds the incoming state in model. invoke creates one per call and runs
 * invokeSuspend directly, so the body finishes without suspending. If modelWatcher is still null,
 * the call fails instead of dropping the state.
 */
package talsarix;

import app.binding.ModelNode;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment;

public final class ModelStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and read once in invokeSuspend.
     */
    public Object model;
    public final BankCardTalsaRixFragment fragment;

    public ModelStateCollector(BankCardTalsaRixFragment bankCardTalsaRixFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bankCardTalsaRixFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelStateCollector modelStateCollector = new ModelStateCollector(this.fragment, continuation);
        modelStateCollector.model = obj;
        return modelStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps each state value separate from the others.
        ModelStateCollector modelStateCollector = (ModelStateCollector) create((BankCardTalsaRixState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        modelStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        BankCardTalsaRixState bankCardTalsaRixState = (BankCardTalsaRixState) this.model;
        ModelNode modelNode = this.fragment.modelWatcher;
        // The watcher must be assigned before the first state arrives.
        if (modelNode != null) {
            modelNode.update(bankCardTalsaRixState);
            return Unit.INSTANCE;
        }
        f6_2.R0("modelWatcher");
        // If the preceding call returns, throw null raises a NullPointerException.
        throw null;
    }
}
