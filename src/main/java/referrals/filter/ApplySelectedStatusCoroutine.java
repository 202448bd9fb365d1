package referrals.filter;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

/**
 * Coroutine body handed to the view model's state builder. Each run resets selectedStatus to
 * initialStatus.
 */
public final class ApplySelectedStatusCoroutine extends i_2 implements c_2 {

    public final ReferralsInviteeFilterViewModel viewModel;

    public ApplySelectedStatusCoroutine(ReferralsInviteeFilterViewModel referralsinviteefilterviewmodel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = referralsinviteefilterviewmodel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ApplySelectedStatusCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never returns COROUTINE_SUSPENDED, so invoke runs the body at once and
        // always returns unit.
        ApplySelectedStatusCoroutine applyselectedstatuscoroutine = (ApplySelectedStatusCoroutine) create((wh.b_2) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        applyselectedstatuscoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReferralsInviteeFilterViewModel referralsinviteefilterviewmodel = this.viewModel;
        // This overwrites any status chosen since the last run with the one the screen opened
        // with.
        referralsinviteefilterviewmodel.selectedStatus = referralsinviteefilterviewmodel.initialStatus;
        return q_2.a;
    }
}
