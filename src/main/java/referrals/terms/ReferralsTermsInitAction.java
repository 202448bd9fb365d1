/*
 * Suspend lambda that ReferralsTermsViewModel passes to its container as the init action. When
 * run, it posts a LoadTermsAction intent to the view model through Orbit's intent builder and
 * returns Unit without suspending. The terms load therefore runs as its own intent rather than
 * inside this block.
 */
package referrals.terms;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ReferralsTermsInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralsTermsViewModel viewModel;

    public ReferralsTermsInitAction(ReferralsTermsViewModel referralsTermsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = referralsTermsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that keeps only the view model; the receiver argument is
        // not stored.
        return new ReferralsTermsInitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a ContainerProvider and the second argument a Continuation, or the
        // casts throw ClassCastException.
        ReferralsTermsInitAction action = (ReferralsTermsInitAction) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit here and never suspends, so its result is ignored and
        // Unit is returned directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReferralsTermsViewModel viewModel = this.viewModel;
        viewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(viewModel, new LoadTermsAction(viewModel, null));
        return Unit.INSTANCE;
    }
}
