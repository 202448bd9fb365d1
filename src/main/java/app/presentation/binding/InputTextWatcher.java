/*
 * Reports each finished edit of an input row to a two-argument callback as (item code, new text).
 * It clears the layout's error first, so an old error message goes away as soon as the user types.
 * kind chooses how the holder's current item is read: 0 casts it to EmailInputItem, and any other
 * value casts it to TextInputItem.
 */
package app.presentation.binding;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function2;
import app.items.EmailInputItem;
import app.items.TextInputItem;
import app.ui.adapter.AdapterViewHolder;
import bindings.PaymentCardInputBinding;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Must match the item type bound to the holder, or the cast in afterTextChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final PaymentCardInputBinding binding;
    public final Function2 onChanged;
    public final AdapterViewHolder holder;

    public InputTextWatcher(PaymentCardInputBinding paymentCardInputBinding, Function2 biCallback, AdapterViewHolder adapterViewHolder, int i) {
        this.kind = i;
        this.binding = paymentCardInputBinding;
        this.onChanged = biCallback;
        this.holder = adapterViewHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String obj;
        switch (this.kind) {
            case 0:
                this.binding.inputLayout.clearError();
                // The item is read at each change rather than at construction, so the code sent
                // belongs to whatever item the holder carries at that moment.
                String str = ((EmailInputItem) this.holder.getItem()).code;
                // A null Editable, or one whose toString is null, is reported as an empty string,
                // so the callback never receives null text.
                if (editable == null || (obj = editable.toString()) == null) {
                    obj = "";
                }
                this.onChanged.invoke(str, obj);
                return;
            default:
                this.binding.inputLayout.clearError();
                String str2 = ((TextInputItem) this.holder.getItem()).code;
                if (editable == null || (obj = editable.toString()) == null) {
                    obj = "";
                }
                this.onChanged.invoke(str2, obj);
                return;
        }
    }

    /**
     * Only the final text is used, so both earlier hooks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
