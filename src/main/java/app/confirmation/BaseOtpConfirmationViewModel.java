package app.confirmation;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import settings.ArgsProvider;

import ru.zalsavel.core_utils.StringResource;

import taxi.protaxi.R;

import app.context.ContainerProvider;

import app.base.BaseViewModel;
import app.errors.ErrorEvent;

public abstract class BaseOtpConfirmationViewModel extends BaseViewModel implements ArgsProvider {
	public Job resendCountdownJob;

	/**
	 * Subclasses confirm the entered code and resend it; results come back through the
	 * continuation.
	 */
	public abstract Object confirmCode(String str, ContainerProvider containerProvider, Continuation continuation);

	public abstract Object resendCode(Continuation continuation);

	/**
	 * The timer text is the resource the resend timer reducer fills with its formatted time.
	 */
	public final StringResource.IntResource resendText = new StringResource.IntResource(R.string.otp_confirmation_resend);
	public final StringResource.IntResource resendWithTimerText = new StringResource.IntResource(R.string.otp_confirmation_resend_with_timer);

	/**
	 * Shows an error of the confirmation screen (snackbar, dialog or field mark) through the events
	 * the fragment's error handler collects.
	 */
	public final void pushError(ErrorEvent errorEvent) {
		sendEvent(errorEvent);
	}
}
