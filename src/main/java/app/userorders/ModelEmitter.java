/*
 * Coroutine body run once for each UserOrdersPageState value. create binds a new copy to the same
 * fragment and stores the value in state. invoke casts its arguments and runs that copy at once.
 * invokeSuspend then pushes the state to the fragment's modelWatcher, so every emitted state
 * reaches the watcher in the order the values arrive.
 */
package app.userorders;

import app.binding.ModelNode;

import c7.f6_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ModelEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final UserOrdersFragment2 fragment;

    public ModelEmitter(UserOrdersFragment2 userOrdersFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = userOrdersFragment2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ModelEmitter modelEmitter = new ModelEmitter(this.fragment, continuation);
        modelEmitter.state = value;
        return modelEmitter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ModelEmitter)this.create(((UserOrdersPageState)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        UserOrdersPageState pageState = (UserOrdersPageState)this.state;
        // modelWatcher is read on each run, so it must be assigned on the fragment before the
        // first state arrives; if it is still null, the call ends in an exception instead of an
        // update.
        ModelNode modelWatcher = this.fragment.modelWatcher;
        if(modelWatcher == null) {
            f6_2.R0("modelWatcher");
            throw null;
        }
        modelWatcher.update(pageState);
        return Unit.INSTANCE;
    }
}
