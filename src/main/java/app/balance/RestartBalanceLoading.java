/*
 * Suspend block run as an Orbit intent that restarts balance loading. It cancels the view model's
 * current loading job, if there is one, and then calls launchSync with this intent's SimpleSyntax.
 * Doing the cancel first stops an earlier load from running on alongside the new one.
 */
package app.balance;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class RestartBalanceLoading extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SimpleSyntax receiver passed to create so that invokeSuspend can hand it to
     * launchSync.
     */
    public Object action;
    public final BalanceViewModel viewModel;

    public RestartBalanceLoading(BalanceViewModel balanceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = balanceViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RestartBalanceLoading restartBalanceLoading = new RestartBalanceLoading(this.viewModel, continuation);
        restartBalanceLoading.action = obj;
        return restartBalanceLoading;
    }

    public final Object invoke(Object obj, Object obj2) {
        RestartBalanceLoading restartBalanceLoading = (RestartBalanceLoading) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        restartBalanceLoading.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        SimpleSyntax containerProvider = (SimpleSyntax) this.action;
        BalanceViewModel balanceViewModel = this.viewModel;
        // A null job means there is nothing to cancel.
        Job job = balanceViewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        // Called after the cancel, so the new load begins only once the old job has been asked to
        // stop.
        balanceViewModel.launchSync(containerProvider);
        return Unit.INSTANCE;
    }
}
