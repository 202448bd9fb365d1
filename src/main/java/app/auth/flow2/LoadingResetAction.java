/*
 * Suspend lambda run inside an Orbit intent. When the view model's isTaxi flag is set, it starts a
 * further intent carrying a DelayedNavigationCoroutine; otherwise it does nothing. invoke makes a
 * fresh copy through create and runs its body at once.
 */
package app.auth.flow2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadingResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneAuthViewModel viewModel;

    public LoadingResetAction(PhoneAuthViewModel phoneAuthViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneAuthViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance through create. The SimpleSyntax argument is cast but
        // never stored, so the body only uses the captured view model.
        LoadingResetAction action = (LoadingResetAction) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        if (this.viewModel.isTaxi) {
            SimpleSyntaxExtensionsKt.intent(this.viewModel, new DelayedNavigationCoroutine(2, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingResetAction(this.viewModel, continuation);
    }
}
