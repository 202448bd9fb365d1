/*
 * Receives each result of the phone mask as three values and forwards only the formatted text. It
 * clears the layout's error, then calls the callback with the code of the PhoneInputItem the
 * holder carries at that moment.
 */
package app.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.items.PhoneInputItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.AdapterViewHolder;
import bindings.PaymentCardInputBinding;
import kotlin.jvm.internal.Lambda;

public final class MaskedValueListener extends Lambda implements Function3 {
    public final PaymentCardInputBinding binding;
    public final Function2 onChanged;
    public final AdapterViewHolder holder;

    public MaskedValueListener(PaymentCardInputBinding paymentCardInputBinding, Function2 biCallback, AdapterViewHolder adapterViewHolder) {
        super(3);
        this.binding = paymentCardInputBinding;
        this.onChanged = biCallback;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        // The first argument is unboxed above without being used, so a null there throws
        // NullPointerException. The second string is null-checked but never read.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(str2, "formattedValue");
        this.binding.inputLayout.clearError();
        this.onChanged.invoke(((PhoneInputItem) this.holder.getItem()).code, str2);
        return Unit.INSTANCE;
    }
}
