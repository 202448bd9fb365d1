package app.presentation.binding;

import kotlin.jvm.internal.Lambda;
import app.functional.BiCallback;
import app.functional.EventParameterSetter;
import app.items.PhoneInputItem;
import app.lang.VoidValue;
import app.ui.adapter.AdapterViewHolder;
import app.ui.binding.PaymentCardInputBinding;
import app.util.Checks;

/**
 * Receives a Boolean, a raw String and the formatted String from the mask. Only the formatted
 * value, paired with the phone item's code, reaches onChanged.
 */
public final class MaskedValueListener extends Lambda implements EventParameterSetter {
    public final PaymentCardInputBinding binding;
    public final BiCallback onChanged;
    public final AdapterViewHolder holder;

    public MaskedValueListener(PaymentCardInputBinding paymentCardInputBinding, BiCallback biCallback, AdapterViewHolder adapterViewHolder) {
        super(3);
        this.binding = paymentCardInputBinding;
        this.onChanged = biCallback;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object onValueChanged(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        Checks.checkParameter("<anonymous parameter 1>", str);
        Checks.checkParameter("formattedValue", str2);
        // Any shown error is cleared before the new value is reported.
        this.binding.inputLayout.clearError();
        this.onChanged.invoke(((PhoneInputItem) this.holder.getItem()).code, str2);
        return VoidValue.INSTANCE;
    }
}
