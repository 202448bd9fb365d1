package app.auth3;

import app.confirmation.BaseOtpConfirmationViewModel;
import app.confirmation.ResendCountdown;

import c7.f6_2;

import ge.d0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import pg.p1_2;

import rd.e_2;

import td.i_2;

import app.context.b_2;

import zd.c_2;

/**
 * Restarts the resend countdown as a new job on the view model's scope.
 */
public final class RestartJobCoroutine extends i_2 implements c_2 {
    public final OtpConfirmationViewModel viewModel;
    
    public RestartJobCoroutine(final OtpConfirmationViewModel viewModel, final e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final e_2 create(final Object o, final e_2 continuation) {
        return new RestartJobCoroutine(this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final RestartJobCoroutine restartJobCoroutine = (RestartJobCoroutine)this.create((b_2)o, (e_2)o2);
        final q_2 instance = q_2.a;
        restartJobCoroutine.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(o);
        final BaseOtpConfirmationViewModel viewModel = this.viewModel;
        final p1_2 router = viewModel.router;
        // The previous router value is handled before it is overwritten. On the first run it is
        // null and this step is skipped.
        if (router != null) {
            router.a(null);
        }
        // The new ResendCountdown job is kept in router so the next restart can reach it. Without
        // that, the old job would be lost to this code.
        viewModel.router = d0_2.H(d0_2.E(viewModel), null, null, new ResendCountdown(viewModel, null), 3);
        return q_2.a;
    }
}
