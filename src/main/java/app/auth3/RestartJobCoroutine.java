/*
 * Restarts the resend countdown of an OTP confirmation view model. Each run cancels the job held
 * in resendCountdownJob, if there is one, then launches a new ResendCountdown in the view model's
 * scope and stores that job in the same field. invoke builds a fresh copy bound to the given
 * continuation and runs its body directly, so the restart is done before invoke returns.
 */
package app.auth3;

import app.confirmation.BaseOtpConfirmationViewModel;
import app.confirmation.ResendCountdown;

import c7.f6_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import app.context.ContainerProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RestartJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpConfirmationViewModel viewModel;
    
    public RestartJobCoroutine(final OtpConfirmationViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RestartJobCoroutine(this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a ContainerProvider or the cast throws ClassCastException.
        // After the cast it is ignored.
        final RestartJobCoroutine restartJobCoroutine = (RestartJobCoroutine)this.create((ContainerProvider)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        restartJobCoroutine.invokeSuspend(instance);
        // Always returns Unit, because the body never suspends.
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(o);
        final BaseOtpConfirmationViewModel viewModel = this.viewModel;
        final Job router = viewModel.resendCountdownJob;
        if (router != null) {
            // Cancelling first means at most one countdown launched here is alive at a time. On
            // the first run the field is null and nothing is cancelled.
            router.cancel(null);
        }
        // The job is launched in viewModelScope, so the countdown is also cancelled when the view
        // model is cleared.
        viewModel.resendCountdownJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendCountdown(viewModel, null));
        return Unit.INSTANCE;
    }
}
