/*
 * Click listener for the OTP confirmation fragment whose behaviour is fixed by the action code
 * given at construction. Code 0 navigates back through the fragment's nav controller. Any other
 * value sends the fragment's view model an OtpConfirmationIntent built with code 2, through
 * Orbit's intent.
 */
package app.confirmation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import app.auth3.OtpConfirmationViewModel;

public final class ActionClickListener implements View.OnClickListener {
	public final int action;
	public final OtpConfirmationFragment fragment;

	public ActionClickListener(OtpConfirmationFragment otpConfirmationFragment, int i3) {
		this.action = i3;
		this.fragment = otpConfirmationFragment;
	}

	public final void onClick(View view) {
		int i3 = this.action;
		OtpConfirmationFragment otpConfirmationFragment = this.fragment;
		// Only 0 has its own case, so every other action code, not just 1, takes the intent
		// branch.
		switch (i3) {
			case 0:
				KProperty[] jVarArr = OtpConfirmationFragment.delegates;
				Intrinsics.checkNotNullParameter(otpConfirmationFragment, "this$0");
				otpConfirmationFragment.getNavController().navigateBack();
				return;
			default:
				KProperty[] jVarArr2 = OtpConfirmationFragment.delegates;
				Intrinsics.checkNotNullParameter(otpConfirmationFragment, "this$0");
				OtpConfirmationViewModel access$getViewModel = otpConfirmationFragment.getViewModel();
				SimpleSyntaxExtensionsKt.intent(access$getViewModel, new OtpConfirmationIntent(2, null));
				return;
		}
	}
}
