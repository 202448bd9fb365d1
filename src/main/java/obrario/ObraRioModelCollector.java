/*
 * Coroutine block that pushes each emitted ObraRioState into the fragment's ModelNode. create
 * stores the emitted value in the state field of a new instance, and invokeSuspend reads it back
 * and calls update. The fragment's modelWatcher must be assigned before the first emission, or the
 * block throws.
 */
package obrario;

import app.binding.ModelNode;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.feature_requisites_impl.presentation.obrario.ObraRioFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine block run for each emitted ObraRioState. It forwards the state to the
 * fragment's modelWatcher.
 */
public final class ObraRioModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ObraRioFragment fragment;

    public ObraRioModelCollector(ObraRioFragment obraRioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = obraRioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObraRioModelCollector obraRioModelCollector = new ObraRioModelCollector(this.fragment, continuation);
        // The state is stored on the per-call copy, not on the template instance, so each emission
        // is carried by its own object.
        obraRioModelCollector.state = obj;
        return obraRioModelCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObraRioModelCollector obraRioModelCollector = (ObraRioModelCollector) create((ObraRioState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        obraRioModelCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ObraRioState obraRioState = (ObraRioState) this.state;
        ModelNode modelWatcher = this.fragment.modelWatcher;
        // A null modelWatcher means the late-initialized property was never assigned; Kotlin's
        // uninitialized-property exception is then thrown with the name "modelWatcher", and the
        // following throw null is never reached.
        if (modelWatcher != null) {
            modelWatcher.update(obraRioState);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
