/*
 * Immutable snapshot of the OTP confirmation screen: entered code, code length, field state,
 * loading flag, title, resend button state and subtitle. Reducers build each next snapshot from
 * the current one with copy$default, which swaps in only the fields whose mask bit is clear. The
 * property-reference classes read single fields back out of it. Equality covers all seven fields,
 * so two snapshots with the same content compare equal.
 */
package app.confirmation;

import a9.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import pg.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class BaseOtpConfirmationState {
    public final String code;
    public final int codeLength;
    public final InputCodeFieldState inputCodeFieldState;
    public final boolean isLoading;
    public final StringResource title;
    public final ResendCodeButtonState resendCodeButtonState;
    public final StringResource subtitle;

    // Each set bit of the mask keeps the current value of the matching field.
    public static BaseOtpConfirmationState copy$default(BaseOtpConfirmationState baseOtpConfirmationState, String str, InputCodeFieldState inputCodeFieldState, boolean z5, ResendCodeButtonState resendCodeButtonState, int i3) {
        String str2;
        int i7;
        InputCodeFieldState inputCodeFieldState2;
        StringResource stringResource;
        ResendCodeButtonState resendCodeButtonState2;
        StringResource stringResource2;
        // Bits follow field order: 1 code, 2 codeLength, 4 inputCodeFieldState, 8 isLoading, 16
        // title, 32 resendCodeButtonState, 64 subtitle. For example, 122 (64+32+16+8+2) leaves
        // bits 1 and 4 clear, so code and field state come from the arguments and the rest is
        // kept.
        if ((i3 & 1) != 0) {
            str2 = baseOtpConfirmationState.code;
        } else {
            str2 = str;
        }
        if ((i3 & 2) != 0) {
            i7 = baseOtpConfirmationState.codeLength;
        } else {
            // codeLength, title and subtitle have no argument. A clear bit 2 therefore yields 0,
            // and a clear bit 16 or 64 yields null, which the not-null checks below reject.
            // Callers in this code keep those three bits set.
            i7 = 0;
        }
        if ((i3 & 4) != 0) {
            inputCodeFieldState2 = baseOtpConfirmationState.inputCodeFieldState;
        } else {
            inputCodeFieldState2 = inputCodeFieldState;
        }
        // isLoading reuses the parameter slot, so the passed boolean survives only when bit 8 is
        // clear.
        if ((i3 & 8) != 0) {
            z5 = baseOtpConfirmationState.isLoading;
        }
        if ((i3 & 16) != 0) {
            stringResource = baseOtpConfirmationState.title;
        } else {
            stringResource = null;
        }
        if ((i3 & 32) != 0) {
            resendCodeButtonState2 = baseOtpConfirmationState.resendCodeButtonState;
        } else {
            resendCodeButtonState2 = resendCodeButtonState;
        }
        if ((i3 & 64) != 0) {
            stringResource2 = baseOtpConfirmationState.subtitle;
        } else {
            stringResource2 = null;
        }
        baseOtpConfirmationState.getClass();
        // Code, field state and button state taken from arguments are null-checked too, so a mask
        // that clears their bit must come with a non-null value.
        Intrinsics.checkNotNullParameter(str2, "code");
        Intrinsics.checkNotNullParameter(inputCodeFieldState2, "inputCodeFieldState");
        Intrinsics.checkNotNullParameter(stringResource, "title");
        Intrinsics.checkNotNullParameter(resendCodeButtonState2, "resendCodeButtonState");
        Intrinsics.checkNotNullParameter(stringResource2, "subtitle");
        return new BaseOtpConfirmationState(str2, i7, inputCodeFieldState2, z5, stringResource, resendCodeButtonState2, stringResource2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseOtpConfirmationState)) {
            return false;
        }
        BaseOtpConfirmationState baseOtpConfirmationState = (BaseOtpConfirmationState) obj;
        if (!Intrinsics.areEqual(this.code, baseOtpConfirmationState.code)) {
            return false;
        }
        if (this.codeLength != baseOtpConfirmationState.codeLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputCodeFieldState, baseOtpConfirmationState.inputCodeFieldState)) {
            return false;
        }
        if (this.isLoading != baseOtpConfirmationState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, baseOtpConfirmationState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resendCodeButtonState, baseOtpConfirmationState.resendCodeButtonState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, baseOtpConfirmationState.subtitle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same seven fields that equals compares, starting from code and passing 31 as
        // the multiplier to each combining helper.
        return this.subtitle.hashCode() + ((this.resendCodeButtonState.hashCode() + FileNameUtils.combineNullable(this.title, CollectionUtils.hashCombineFlag(this.isLoading, (this.inputCodeFieldState.hashCode() + CollectionUtils.hashCombine(this.codeLength, this.code.hashCode() * 31, 31)) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BaseOtpConfirmationState(code=");
        sb2.append(this.code);
        sb2.append(", codeLength=");
        sb2.append(this.codeLength);
        sb2.append(", inputCodeFieldState=");
        sb2.append(this.inputCodeFieldState);
        sb2.append(", isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", resendCodeButtonState=");
        sb2.append(this.resendCodeButtonState);
        sb2.append(", subtitle=");
        sb2.append(this.subtitle);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Only subtitle is null-checked here; the other references are stored as passed, and
     * copy$default is the path that checks them all.
     */
    public BaseOtpConfirmationState(String str, int i3, InputCodeFieldState inputCodeFieldState, boolean z5, StringResource stringResource, ResendCodeButtonState resendCodeButtonState, StringResource stringResource2) {
        Intrinsics.checkNotNullParameter(stringResource2, "subtitle");
        this.code = str;
        this.codeLength = i3;
        this.inputCodeFieldState = inputCodeFieldState;
        this.isLoading = z5;
        this.title = stringResource;
        this.resendCodeButtonState = resendCodeButtonState;
        this.subtitle = stringResource2;
    }
}
