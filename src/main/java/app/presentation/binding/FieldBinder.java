/*
 * Refreshes a text input row from the TextInputItem its holder currently carries. The layout gets
 * the item's code as its tag and the resolved title as its hint. The value is written through
 * InputValidator.applyText, then the enabled flags are set. The flag given at construction decides
 * whether the layout's enabled state follows the item or is forced on.
 */
package app.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.items.TextInputItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.AdapterViewHolder;
import bindings.PaymentCardInputBinding;
import kotlin.jvm.internal.Lambda;
import app.validation.InputValidator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import ru.zalsavel.core_utils.StringResourceKt;

public final class FieldBinder extends Lambda implements Function1 {
    public final AdapterViewHolder holder;
    public final PaymentCardInputBinding binding;
    /**
     * When true the layout mirrors item.isEnabled; when false the layout is always enabled. The
     * edit text follows item.isEnabled in both cases.
     */
    public final boolean editable;

    public FieldBinder(PaymentCardInputBinding paymentCardInputBinding, AdapterViewHolder adapterViewHolder, boolean z) {
        super(1);
        this.binding = paymentCardInputBinding;
        this.holder = adapterViewHolder;
        this.editable = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list argument is only null-checked. Every value shown comes from holder.getItem(),
        // which is cast to TextInputItem on each read, so a holder bound to another item type
        // fails with ClassCastException.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        PaymentCardInputBinding paymentCardInputBinding = this.binding;
        TextInputLayout textInputLayout = paymentCardInputBinding.inputLayout;
        AdapterViewHolder adapterViewHolder = this.holder;
        textInputLayout.setTag(((TextInputItem) adapterViewHolder.getItem()).code);
        TextInputLayout textInputLayout2 = paymentCardInputBinding.inputLayout;
        textInputLayout2.setHint(StringResourceKt.resolveString(adapterViewHolder.context, ((TextInputItem) adapterViewHolder.getItem()).title));
        // Example: editable false and item.isEnabled false gives an enabled layout around a
        // disabled edit text, while editable true disables both.
        boolean z;
        if (this.editable) {
            z = ((TextInputItem) adapterViewHolder.getItem()).isEnabled;
        } else {
            z = true;
        }
        textInputLayout2.setEnabled(z);
        TextInputEditText textInputEditText = paymentCardInputBinding.editText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
        InputValidator.applyText(textInputEditText, ((TextInputItem) adapterViewHolder.getItem()).value);
        textInputEditText.setEnabled(((TextInputItem) adapterViewHolder.getItem()).isEnabled);
        return Unit.INSTANCE;
    }
}
