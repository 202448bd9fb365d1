/*
 * Suspend block run inside an Orbit intent that starts a second intent, RefreshBalancesJob, on the
 * same view model. The refresh work therefore runs as its own intent. This block never suspends
 * and finishes as soon as the intent call returns.
 */
package app.balance;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class BalanceRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BalanceViewModel viewModel;

    public BalanceRefreshCoroutine(BalanceViewModel balanceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = balanceViewModel;
    }

    /**
     * Each run gets a fresh instance bound to the same view model; the SimpleSyntax argument is
     * not kept.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new BalanceRefreshCoroutine(this.viewModel, continuation);
    }

    /**
     * Runs the body directly and returns Unit rather than the suspended marker, which is valid
     * only because the body never suspends.
     */
    public final Object invoke(Object obj, Object obj2) {
        BalanceRefreshCoroutine balanceRefreshCoroutine = (BalanceRefreshCoroutine) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        balanceRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        BalanceViewModel balanceViewModel = this.viewModel;
        balanceViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(balanceViewModel, new RefreshBalancesJob(balanceViewModel, null));
        return Unit.INSTANCE;
    }
}
