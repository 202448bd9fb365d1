/*
 * Render callbacks that apply one slice of the confirmation state to the fragment's views, with
 * mode picking the slice: 0 the subtitle, 1 the resend button, 2 the code-field state, and any
 * other mode the title. Text comes from StringResource values resolved against the fragment's
 * context, so the fragment must be attached when a callback runs. Each invoke returns Unit.
 */
package app.confirmation;

import android.widget.ProgressBar;

import keyboard.KeyboardKt;

import com.google.android.material.textfield.TextInputEditText;

import ge.CoroutineUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import or.OtpConfirmationBinding;

import k1.HtmlText;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.core_views.view.AppTextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import y.InputValidator;

import kotlin.jvm.internal.Lambda;

public final class OtpViewRenderer extends Lambda implements Function1 {
	public final int mode;
	public final OtpConfirmationBinding binding;
	public final OtpConfirmationFragment fragment;

	public OtpViewRenderer(OtpConfirmationBinding otpConfirmationBinding, OtpConfirmationFragment otpConfirmationFragment, int i3) {
		super(1);
		this.mode = i3;
		this.binding = otpConfirmationBinding;
		this.fragment = otpConfirmationFragment;
	}

	/**
	 * Shared by mode 0 and modes 3 and above. Mode 0 renders the resolved string as HTML in the
	 * subtitle; any other mode sets it as plain text on the title.
	 */
	public final void bindText(StringResource stringResource) {
		int i3 = this.mode;
		OtpConfirmationFragment otpConfirmationFragment = this.fragment;
		OtpConfirmationBinding otpConfirmationBinding = this.binding;
		switch (i3) {
			case 0:
				Intrinsics.checkNotNullParameter(stringResource, "it");
				otpConfirmationBinding.tvOtpConfirmationSubtitle.setText(HtmlText.fromHtml(StringResourceKt.resolveString(otpConfirmationFragment.requireContext(), stringResource), 0, null, null));
				return;
			default:
				Intrinsics.checkNotNullParameter(stringResource, "it");
				otpConfirmationBinding.tvOtpConfirmationTitle.setText(StringResourceKt.resolveString(otpConfirmationFragment.requireContext(), stringResource));
				return;
		}
	}

	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		int i3 = this.mode;
		OtpConfirmationBinding otpConfirmationBinding = this.binding;
		OtpConfirmationFragment otpConfirmationFragment = this.fragment;
		switch (i3) {
			case 0:
				bindText((StringResource) obj);
				break;
			case 1:
				ResendCodeButtonState resendCodeButtonState = (ResendCodeButtonState) obj;
				Intrinsics.checkNotNullParameter(resendCodeButtonState, "buttonState");
				// Only EnabledResendCodeButtonState enables the button. A disabled state or any
				// other subclass leaves it disabled, while its title is still shown.
				otpConfirmationBinding.btnOtpConfirmationResend.setEnabled(resendCodeButtonState instanceof EnabledResendCodeButtonState);
				String resolveString = StringResourceKt.resolveString(otpConfirmationFragment.requireContext(), resendCodeButtonState.getTitle());
				otpConfirmationBinding.btnOtpConfirmationResend.setText(resolveString);
				break;
			case 2:
				InputCodeFieldState inputCodeFieldState = (InputCodeFieldState) obj;
				Intrinsics.checkNotNullParameter(inputCodeFieldState, "fieldState");
				boolean z5 = inputCodeFieldState instanceof LoadingInputCodeFieldState;
				// The keyboard is hidden only on entering the loading state; nothing here shows it
				// again when loading ends.
				if (z5) {
					KeyboardKt.hideKeyboard(otpConfirmationFragment.requireActivity());
				}
				ProgressBar progressBar = otpConfirmationBinding.pbOtpConfirmationCode;
				Intrinsics.checkNotNullExpressionValue(progressBar, "pbOtpConfirmationCode");
				CoroutineUtils.setVisible(progressBar, z5);
				AppTextInputLayout appTextInputLayout = otpConfirmationBinding.tilOtpConfirmationCode;
				// The spinner and the end icon swap places: the icon is hidden while the spinner
				// shows.
				appTextInputLayout.setEndIconVisible(!z5);
				if (inputCodeFieldState instanceof ErrorInputCodeFieldState) {
					TextInputEditText textInputEditText = otpConfirmationBinding.tietOtpConfirmationCode;
					Intrinsics.checkNotNullExpressionValue(textInputEditText, "tietOtpConfirmationCode");
					InputValidator.highlightField(textInputEditText);
					ErrorInputCodeFieldState errorInputCodeFieldState = (ErrorInputCodeFieldState) inputCodeFieldState;
					appTextInputLayout.showError(StringResourceKt.resolveString(otpConfirmationFragment.requireContext(), errorInputCodeFieldState.message));
					// Returning here skips clearError below, so the error just shown stays.
					// Default and Loading states fall through and clear any earlier error.
					return unit;
				}
				appTextInputLayout.clearError();
				break;
			default:
				bindText((StringResource) obj);
				break;
		}
		return unit;
	}

	/**
	 * Builds a mode-2 renderer for the code-field state directly, taking the fragment first.
	 */
	public OtpViewRenderer(OtpConfirmationFragment otpConfirmationFragment, OtpConfirmationBinding otpConfirmationBinding) {
		super(1);
		this.mode = 2;
		this.fragment = otpConfirmationFragment;
		this.binding = otpConfirmationBinding;
	}
}
