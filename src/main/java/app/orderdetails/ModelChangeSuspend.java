/*
 * Pushes each new OrderDetailsState into the owner sheet's modelWatcher. create stores the state
 * on a fresh instance, and invokeSuspend hands it to modelWatcher.update. modelWatcher must
 * therefore be set before any state is delivered.
 */
package app.orderdetails;

import app.binding.ModelNode;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ModelChangeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final OrderDetailsSheet owner;
    public ModelChangeSuspend(OrderDetailsSheet orderDetailsSheet, Continuation continuation) {
        super(2, continuation);
        this.owner = orderDetailsSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelChangeSuspend orderDetailsBottomSheetChatOnClick2 = new ModelChangeSuspend(this.owner, continuation);
        orderDetailsBottomSheetChatOnClick2.state = obj;
        return orderDetailsBottomSheetChatOnClick2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a bound instance and runs it at once with Unit.
        ModelChangeSuspend orderDetailsBottomSheetChatOnClick2 = (ModelChangeSuspend) create((OrderDetailsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        orderDetailsBottomSheetChatOnClick2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderDetailsState orderDetailsState = (OrderDetailsState) this.state;
        ModelNode modelNode = this.owner.modelWatcher;
        // If modelWatcher has not been assigned yet, the Kotlin runtime throws
        // UninitializedPropertyAccessException naming it, and the throw below is never reached.
        if (modelNode != null) {
            modelNode.update(orderDetailsState);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
