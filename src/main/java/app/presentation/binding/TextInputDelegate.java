/*
 * Prepares one of two row kinds once per holder, chosen by mode. Mode 0 sets up an email field: it
 * sets the input type, attaches an InputTextWatcher that reports (code, text) to the callback, and
 * registers TextFieldBinder mode 0 for each bind. Any other mode sets up a currency picker. Its
 * value changes go to a SelectionHandler with the same callback, its currency is set from the
 * stored symbol preference, and an ItemBinder is registered for each bind.
 */
package app.presentation.binding;

import android.widget.TextView;

import kotlin.Unit;
import app.di.AppContainer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.currency.CurrencyPref;
import app.ui.adapter.AdapterViewHolder;
import bindings.PaymentCardInputBinding;
import bindings.PickerBinding;
import kotlin.jvm.internal.Lambda;

public final class TextInputDelegate extends Lambda implements Function1 {
    public final int mode;
    /**
     * Receives (item code, text) from the email watcher in mode 0, and is handed to
     * SelectionHandler in any other mode.
     */
    public final Function2 onChanged;

    public TextInputDelegate(int i, Function2 biCallback) {
        super(1);
        this.mode = i;
        this.onChanged = biCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                AdapterViewHolder adapterViewHolder = (AdapterViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                PaymentCardInputBinding paymentCardInputBinding = (PaymentCardInputBinding) adapterViewHolder.binding;
                // e-mail address text without suggestions
                paymentCardInputBinding.editText.setInputType(524321);
                TextView textView = paymentCardInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textView, "etTextInput");
                // Added once per holder; the watcher reads the holder's current item on every
                // change, so the code it reports follows rebinding.
                textView.addTextChangedListener(new InputTextWatcher(paymentCardInputBinding, this.onChanged, adapterViewHolder, 0));
                adapterViewHolder.onBind(new TextFieldBinder(paymentCardInputBinding, adapterViewHolder, 0));
                return unit;
            default:
                AdapterViewHolder adapterViewHolder2 = (AdapterViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
                PickerBinding pickerBinding = (PickerBinding) adapterViewHolder2.binding;
                pickerBinding.currencyPicker.setOnValueChangeListener(new SelectionHandler(this.onChanged, adapterViewHolder2, 1));
                CurrencyPref currencyPref = AppContainer.currencyPref;
                // AppContainer.currencyPref must be set before a picker row is created; while it
                // is null this throws UninitializedPropertyAccessException naming prefs.
                if (currencyPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // The symbol is read through the preference's delegated property described at
                // index 1 of CurrencyPref.properties, once per holder.
                pickerBinding.currencyPicker.setCurrency(String.valueOf((String) currencyPref.symbolPref.getValue(currencyPref, CurrencyPref.properties[1])));
                adapterViewHolder2.onBind(new ItemBinder(adapterViewHolder2, adapterViewHolder2, 3));
                return unit;
        }
    }
}
