/*
 * Reducer that disables the resend button and labels it with the view model's timer text, passing
 * timerFormat as the text's argument.
 */
package app.confirmation;

import kotlin.jvm.internal.Intrinsics;

import utils.FileUtils;

import kotlin.jvm.functions.Function1;

import ru.zalsavel.core_utils.StringResource;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

public final class ResendTimerReducer extends Lambda implements Function1 {
	public final BaseOtpConfirmationViewModel viewModel;
	public final String timerFormat;

	public ResendTimerReducer(BaseOtpConfirmationViewModel baseOtpConfirmationViewModel, String str) {
		super(1);
		this.viewModel = baseOtpConfirmationViewModel;
		this.timerFormat = str;
	}

	public final Object invoke(Object obj) {
		SimpleContext simpleContext = (SimpleContext) obj;
		Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
		BaseOtpConfirmationState baseOtpConfirmationState = (BaseOtpConfirmationState) simpleContext.state;
		StringResource.IntResource access$getResendWithTimerText$p = this.viewModel.resendWithTimerText;
		// Mask 95 clears only bit 32, so just the button state is replaced. The new IntResource
		// reuses resendWithTimerText's resource id and takes timerFormat, wrapped by
		// FileUtils.wrapInList, as its arguments.
		return BaseOtpConfirmationState.copy$default(baseOtpConfirmationState, (String) null, (InputCodeFieldState) null, false, new DisabledResendCodeButtonState(new StringResource.IntResource(FileUtils.wrapInList(this.timerFormat), access$getResendWithTimerText$p.resId)), 95);
	}
}
