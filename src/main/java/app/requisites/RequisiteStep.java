/*
 * Pushes each emitted RequisitesState to the fragment's model watcher, so the fragment's bound
 * model follows the view model. create stores the incoming state in value, and invokeSuspend casts
 * it back and calls ModelNode.update.
 */
package app.requisites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.binding.ModelNode;

import ru.zalsavel.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RequisiteStep extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state given to create; it is set on the fresh instance before invokeSuspend reads
     * it.
     */
    public Object value;

    public final RequisitesFragment fragment;

    public RequisiteStep(RequisitesFragment requisitesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = requisitesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The state must go onto the new instance, because the body reads this.value rather than a
        // parameter.
        RequisiteStep requisiteStep = new RequisiteStep(this.fragment, continuation);
        requisiteStep.value = obj;
        return requisiteStep;
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        return ((RequisiteStep) create((RequisitesState) obj, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RequisitesState requisitesState = (RequisitesState) this.value;
        ModelNode modelNode = this.fragment.modelWatcher;
        // modelWatcher is late-initialized. If the fragment has not set it yet, this throws
        // UninitializedPropertyAccessException instead of skipping the update.
        if (modelNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        modelNode.update(requisitesState);
        return Unit.INSTANCE;
    }
}
