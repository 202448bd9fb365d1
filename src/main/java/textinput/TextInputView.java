/*
 * Wraps a text input layout and its edit text in a FrameLayout that fills the parent's width and
 * wraps its content's height. The constructor inflates the layout into this view, sets padding
 * from dimension resources, turns on the end icon, and adds a text listener. The other methods
 * read the text, set or clear the error, and set the hint on the wrapped views.
 */
package textinput;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w2_2;

import bindings.PaymentCardInputBinding;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import taxi.protaxi.R;

import viewutils.CoroutineUtils;

public final class TextInputView extends FrameLayout {
    public static final int defaultMode = 0;
    public final PaymentCardInputBinding binding;

    public TextInputView(Context context) {
        super(context, null, 0);
        // Passing true attaches the inflated layout to this view, so it becomes this FrameLayout's
        // child.
        this.binding = PaymentCardInputBinding.inflate(LayoutInflater.from(context), this, true);
        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        int dimensionPixelSize = CoroutineUtils.dimensionPixelSize(this, R.dimen.padding_xl);
        int dimensionPixelSize2 = CoroutineUtils.dimensionPixelSize(this, R.dimen.padding_s);
        // padding_s is used for left and right and padding_xl for top and bottom.
        setPadding(dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize);
        setLayoutParams(layoutParams);
        PaymentCardInputBinding paymentCardInputBinding = this.binding;
        // Mode 2 is the Material clear-text end icon.
        paymentCardInputBinding.textInputLayout.setEndIconMode(2);
        TextView textView = paymentCardInputBinding.editText;
        Intrinsics.checkNotNullExpressionValue(textView, "etTextInput");
        textView.addTextChangedListener(new w2_2(7, this));
    }

    public final String getText() {
        String string;
        Editable text = this.binding.editText.getText();
        // An empty string is returned instead of null when the field has no Editable.
        return (text == null || (string = text.toString()) == null) ? "" : string;
    }

    public final void setError(String str) {
        PaymentCardInputBinding paymentCardInputBinding = this.binding;
        // A null or empty message clears the error rather than setting an empty one.
        if (str == null || StringUtils.isEmpty(str)) {
            paymentCardInputBinding.textInputLayout.clearError();
        } else {
            paymentCardInputBinding.textInputLayout.setError(str);
        }
    }

    public final void setHint(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.binding.textInputLayout.setHint(str);
    }
}
