/*
 * Suspend block that passes each emitted WithdrawalState to the fragment's modelWatcher. create
 * captures the emitted value on a fresh instance, and invoke builds that instance and runs its
 * body at once. Because of this, every emission gets its own object.
 */
package withdrawal2;

import app.binding.ModelNode;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveModelSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    
    public final WithdrawalFragment fragment;
    
    public ObserveModelSuspend(WithdrawalFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObserveModelSuspend observeModel = new ObserveModelSuspend(fragment, continuation);
        // Storing the value on the new instance means invokeSuspend reads the state this call was
        // made for. It cannot pick up the one from an earlier emission.
        observeModel.state = value;
        return observeModel;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        ObserveModelSuspend observeModel = (ObserveModelSuspend) create((WithdrawalState) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        observeModel.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WithdrawalState it = (WithdrawalState) state;
        ModelNode modelWatcher = fragment.modelWatcher;
        // modelWatcher is set late. If this runs before the fragment assigns it, an
        // uninitialized-property exception names the field, instead of update failing on null.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        modelWatcher.update(it);
        return Unit.INSTANCE;
    }
}
