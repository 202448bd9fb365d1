/*
 * Coroutine body that receives each InfoMessageState and passes it to the fragment's modelWatcher
 * through update. create stores the incoming state on a new instance and invokeSuspend reads it
 * back, so each state is handled by its own instance.
 */
package app.infomessage;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ru.zalsavel.feature_info_message.presentation.InfoMessageFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.binding.ModelWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ModelWatcherCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the state for a single run.
     */
    public Object state;
    public final InfoMessageFragment fragment;

    public ModelWatcherCollector(InfoMessageFragment infoMessageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = infoMessageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatcherCollector modelWatcherCollector = new ModelWatcherCollector(this.fragment, continuation);
        modelWatcherCollector.state = obj;
        return modelWatcherCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelWatcherCollector) create((InfoMessageState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InfoMessageState infoMessageState = (InfoMessageState) this.state;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        // modelWatcher must be set on the fragment before any state arrives; if it is still null,
        // an uninitialized-property exception naming it is thrown.
        if (modelWatcher != null) {
            modelWatcher.update(infoMessageState);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        // Not reached, since the call above always throws.
        throw null;
    }
}
