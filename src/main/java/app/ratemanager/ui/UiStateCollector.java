/*
 * Suspend function that receives each RateManagerState, maps it to a RateManagerUiState and pushes
 * it to the fragment's modelWatcher. invoke builds a fresh instance per state through create,
 * which stores the state in latestState, then runs invokeSuspend once; the body never suspends, so
 * each state is handled in a single step.
 */
package app.ratemanager.ui;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import text.StringUtils;

import app.binding.ModelNode;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

import app.ticket.rating.RateManagerState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateManagerFragment fragment;
    public Object latestState;

    public UiStateCollector(RateManagerFragment rateManagerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = rateManagerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UiStateCollector uiStateCollector = new UiStateCollector(this.fragment, continuation);
        uiStateCollector.latestState = obj;
        return uiStateCollector;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps latestState from being shared between states.
        UiStateCollector uiStateCollector = (UiStateCollector) create((RateManagerState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uiStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from the previous step is rethrown here before the state is read.
        ResultKt.throwOnFailure(obj);
        RateManagerState rateManagerState = (RateManagerState) this.latestState;
        RateManagerFragment rateManagerFragment = this.fragment;
        ModelNode modelNode = rateManagerFragment.modelWatcher;
        // modelWatcher must be set before the first state arrives; otherwise this throws an
        // uninitialized-property error.
        if (modelNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        rateManagerFragment.bindingFactory.getClass();
        Intrinsics.checkNotNullParameter(rateManagerState, "state");
        Integer num = rateManagerState.rating;
        // Ratings up to 3 show the dissatisfaction form; send is enabled for ratings above 3, or
        // for any rating or none when the trimmed text is non-empty, and isSending becomes the
        // loading flag. For example, rating 2 with text "  " gives form true and send false,
        // rating 5 gives form false and send true, and no rating with text "bad" gives form false
        // and send true.
        modelNode.update(new RateManagerUiState(num != null && num.intValue() <= 3, (num != null && num.intValue() > 3) || StringUtils.trim(rateManagerState.dissatisfactionText).toString().length() > 0, rateManagerState.isSending));
        return Unit.INSTANCE;
    }
}
