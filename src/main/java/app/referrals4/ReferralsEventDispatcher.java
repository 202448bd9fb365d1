/*
 * Zero-argument callback that makes a view model emit an error event chosen by a fixed variant.
 * Variants 0, 4, 8, 12, 16, 20, 24 and 28 send UnknownError. Every other value sends ServerError,
 * including values such as 3 or 30 that fall through to the default branch. invoke sends every
 * variant through dispatch and returns Unit.
 */
package app.referrals4;

import kotlin.Unit;

import app.base.BaseViewModel;

import app.errors.ServerError;
import app.errors.UnknownError;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReferralsEventDispatcher extends Lambda implements Function0 {

	/**
	 * Set at construction and never changed, so a given instance always emits the same event type.
	 */
	public final int variant;
	public final BaseViewModel viewModel;

	public ReferralsEventDispatcher(BaseViewModel baseViewModel, int variant) {
		super(0);
		this.variant = variant;
		this.viewModel = baseViewModel;
	}

	/**
	 * Example: variant 12 sends one UnknownError, while variant 13 or 7 sends one ServerError. The
	 * event goes out through BaseViewModel.sendEvent, and nothing is returned.
	 */
	public final void dispatch() {
		UnknownError unknownError = UnknownError.INSTANCE;
		ServerError serverError = ServerError.INSTANCE;
		int variant = this.variant;
		BaseViewModel baseViewModel = this.viewModel;
		switch (variant) {
			case 0:
				baseViewModel.sendEvent(unknownError);
				return;
			case 1:
				baseViewModel.sendEvent(serverError);
				return;
			case 2:
				baseViewModel.sendEvent(serverError);
				return;
			case 4:
				baseViewModel.sendEvent(unknownError);
				return;
			case 5:
				baseViewModel.sendEvent(serverError);
				return;
			case 6:
				baseViewModel.sendEvent(serverError);
				return;
			case 8:
				baseViewModel.sendEvent(unknownError);
				return;
			case 9:
				baseViewModel.sendEvent(serverError);
				return;
			case 10:
				baseViewModel.sendEvent(serverError);
				return;
			case 12:
				baseViewModel.sendEvent(unknownError);
				return;
			case 13:
				baseViewModel.sendEvent(serverError);
				return;
			case 14:
				baseViewModel.sendEvent(serverError);
				return;
			case 16:
				baseViewModel.sendEvent(unknownError);
				return;
			case 17:
				baseViewModel.sendEvent(serverError);
				return;
			case 18:
				baseViewModel.sendEvent(serverError);
				return;
			case 20:
				baseViewModel.sendEvent(unknownError);
				return;
			case 21:
				baseViewModel.sendEvent(serverError);
				return;
			case 22:
				baseViewModel.sendEvent(serverError);
				return;
			case 24:
				baseViewModel.sendEvent(unknownError);
				return;
			case 25:
				baseViewModel.sendEvent(serverError);
				return;
			case 26:
				baseViewModel.sendEvent(serverError);
				return;
			case 28:
				baseViewModel.sendEvent(unknownError);
				return;
			default:
				baseViewModel.sendEvent(serverError);
				return;
		}
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (this.variant) {
			case 0:
				dispatch();
				return unit;
			case 1:
				dispatch();
				return unit;
			case 2:
				dispatch();
				return unit;
			case 4:
				dispatch();
				return unit;
			case 5:
				dispatch();
				return unit;
			case 6:
				dispatch();
				return unit;
			case 8:
				dispatch();
				return unit;
			case 9:
				dispatch();
				return unit;
			case 10:
				dispatch();
				return unit;
			case 12:
				dispatch();
				return unit;
			case 13:
				dispatch();
				return unit;
			case 14:
				dispatch();
				return unit;
			case 16:
				dispatch();
				return unit;
			case 17:
				dispatch();
				return unit;
			case 18:
				dispatch();
				return unit;
			case 20:
				dispatch();
				return unit;
			case 21:
				dispatch();
				return unit;
			case 22:
				dispatch();
				return unit;
			case 24:
				dispatch();
				return unit;
			case 25:
				dispatch();
				return unit;
			case 26:
				dispatch();
				return unit;
			case 28:
				dispatch();
				return unit;
			default:
				dispatch();
				return unit;
		}
	}
}
