package app.requisites;

import kotlin.ResultKt;
import continuations.SuspendContinuation;
import functions.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendBlock;
import values.UnitValue;
import app.binding.ModelNode;

import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend block that pushes each emitted RequisitesState into the fragment's modelWatcher.
 */
public final class RequisiteStep extends SuspendBlock implements BinaryFunction {
    public Object value;

    public final RequisitesFragment fragment;

    public RequisiteStep(RequisitesFragment requisitesFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = requisitesFragment;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        RequisiteStep requisiteStep = new RequisiteStep(this.fragment, continuation);
        // The emitted state is stored on the new instance, so each invocation works with its own
        // value.
        requisiteStep.value = obj;
        return requisiteStep;
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        return ((RequisiteStep) create((RequisitesState) obj, (SuspendContinuation) second)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RequisitesState requisitesState = (RequisitesState) this.value;
        // modelWatcher must be assigned before the first state arrives, otherwise
        // throwUninitialized throws.
        ModelNode modelNode = this.fragment.modelWatcher;
        if (modelNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        modelNode.update(requisitesState);
        return UnitValue.INSTANCE;
    }
}
