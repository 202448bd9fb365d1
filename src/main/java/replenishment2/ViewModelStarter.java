/*
 * Start routine handed to the view model's Orbit container. When invoked it makes a fresh instance
 * through create and runs its body at once, which calls intent with a LoadBalancesLambda for the
 * same view model and returns Unit without suspending.
 */
package replenishment2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ViewModelStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReplenishmentSourcesViewModel viewModel;

    public ViewModelStarter(ReplenishmentSourcesViewModel viewModelFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModelFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The SimpleSyntax receiver is not kept; each new instance carries only the view model.
        return new ViewModelStarter(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ViewModelStarter viewModelFragmentViewModelStarter = (ViewModelStarter) create((SimpleSyntax) obj, continuation);
        Unit unit = Unit.INSTANCE;
        viewModelFragmentViewModelStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentSourcesViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The balance loading runs in the separate LoadBalancesLambda intent, not in this body.
        SimpleSyntaxExtensionsKt.intent(viewModel, new LoadBalancesLambda(viewModel, null));
        return Unit.INSTANCE;
    }

}
