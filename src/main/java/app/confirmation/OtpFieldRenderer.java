/*
 * Render callbacks that push one state value onto the OTP code views held by a binding, with mode
 * choosing the target. Mode 0 toggles the progress overlay, mode 1 writes the code text, and any
 * other mode caps the code field's length. Each call returns Unit.
 */
package app.confirmation;

import android.text.InputFilter;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

import ge.CoroutineUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import or.OtpConfirmationBinding;

import y.InputValidator;

import kotlin.jvm.internal.Lambda;

public final class OtpFieldRenderer extends Lambda implements Function1 {
    public final int mode;
    public final OtpConfirmationBinding binding;

    public OtpFieldRenderer(OtpConfirmationBinding otpConfirmationBinding, int i3) {
        super(1);
        this.mode = i3;
        this.binding = otpConfirmationBinding;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i3 = this.mode;
        OtpConfirmationBinding otpConfirmationBinding = this.binding;
        switch (i3) {
            case 0:
                // The argument must be a Boolean; a value of another type throws
                // ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FrameLayout root = otpConfirmationBinding.layoutOtpConfirmationProgress.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                CoroutineUtils.setVisible(root, booleanValue);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                TextInputEditText textInputEditText = otpConfirmationBinding.tietOtpConfirmationCode;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "tietOtpConfirmationCode");
                InputValidator.setFieldText(textInputEditText, (String) obj);
                TextInputEditText textInputEditText2 = otpConfirmationBinding.tietOtpConfirmationCode;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "tietOtpConfirmationCode");
                // Moves the cursor to the end after the text is replaced, so typing continues
                // after the restored code.
                textInputEditText2.setSelection(textInputEditText2.getText().length());
                break;
            default:
                // setFilters replaces the whole filter array, so any filter set earlier on this
                // field is dropped. For example, 6 lets at most six characters be entered.
                otpConfirmationBinding.tietOtpConfirmationCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(((Number) obj).intValue())});
                break;
        }
        return unit;
    }
}
