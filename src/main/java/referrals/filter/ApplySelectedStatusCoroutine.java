/*
 * Suspend lambda that the view model hands to ViewModelExtensionsKt.container together with its
 * initial state. Running it sets the view model's selectedStatus back to initialStatus. It never
 * suspends, so invokeSuspend finishes in one pass and returns Unit.
 */
package referrals.filter;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ApplySelectedStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReferralsInviteeFilterViewModel viewModel;

    public ApplySelectedStatusCoroutine(ReferralsInviteeFilterViewModel referralsinviteefilterviewmodel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = referralsinviteefilterviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplySelectedStatusCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh copy keeps the captured view model and binds the given continuation. The
        // SimpleSyntax receiver is cast but not stored, and invokeSuspend runs at once, so Unit is
        // always returned.
        ApplySelectedStatusCoroutine applyselectedstatuscoroutine = (ApplySelectedStatusCoroutine) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyselectedstatuscoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReferralsInviteeFilterViewModel referralsinviteefilterviewmodel = this.viewModel;
        // Only the view model's mutable field changes here; the container's state, whose
        // selectedStatus also began as initialStatus, is left untouched.
        referralsinviteefilterviewmodel.selectedStatus = referralsinviteefilterviewmodel.initialStatus;
        return Unit.INSTANCE;
    }
}
