/*
 * Fills a PaymentCardInputBinding row from the item its holder carries, with mode choosing the
 * item type. Mode 0 reads an EmailInputItem, mode 1 a PhoneInputItem, and any other value a
 * CardFieldState. Every branch writes the item's value through InputValidator.applyText and puts
 * the item's code in the layout's tag. The email and phone branches also set the resolved title as
 * hint and enable or disable only the edit text. The CardFieldState branch sets no hint and
 * applies enabled to both layout and edit text. TextInputDelegate uses mode 0 and
 * PhoneInputDelegate mode 1.
 */
package app.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.items.CardFieldState;
import app.items.EmailInputItem;
import app.items.PhoneInputItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.AdapterViewHolder;
import bindings.PaymentCardInputBinding;
import kotlin.jvm.internal.Lambda;
import app.validation.InputValidator;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.core_views.view.AppTextInputLayout;

public final class TextFieldBinder extends Lambda implements Function1 {
    /**
     * Must agree with the type of item bound to the holder, since each branch casts getItem() and
     * throws ClassCastException otherwise.
     */
    public final int mode;
    public final PaymentCardInputBinding binding;
    /**
     * Kept so that each call reads the item the holder has at that time, not one captured when
     * this binder was built.
     */
    public final AdapterViewHolder holder;

    public TextFieldBinder(PaymentCardInputBinding paymentCardInputBinding, AdapterViewHolder adapterViewHolder, int i) {
        super(1);
        this.mode = i;
        this.binding = paymentCardInputBinding;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                // The list argument is only checked for null; all values come from the current
                // item.
                Intrinsics.checkNotNullParameter(list, "it");
                PaymentCardInputBinding paymentCardInputBinding = this.binding;
                AdapterViewHolder adapterViewHolder = this.holder;
                // The tag carries the item code, the same code InputTextWatcher sends with each
                // change of this email row.
                paymentCardInputBinding.inputLayout.setTag(((EmailInputItem) adapterViewHolder.getItem()).code);
                StringResource stringResource = ((EmailInputItem) adapterViewHolder.getItem()).title;
                String str = StringResourceKt.resolveString(adapterViewHolder.context, stringResource);
                paymentCardInputBinding.inputLayout.setHint(str);
                TextInputEditText textInputEditText = paymentCardInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                InputValidator.applyText(textInputEditText, ((EmailInputItem) adapterViewHolder.getItem()).value);
                // Only the edit text is enabled or disabled here, and the layout keeps whatever
                // enabled state it already had.
                textInputEditText.setEnabled(((EmailInputItem) adapterViewHolder.getItem()).enabled);
                return unit;
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                PaymentCardInputBinding paymentCardInputBinding = this.binding;
                AdapterViewHolder adapterViewHolder = this.holder;
                TextInputEditText textInputEditText = paymentCardInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                InputValidator.applyText(textInputEditText, ((PhoneInputItem) adapterViewHolder.getItem()).value);
                String str = ((PhoneInputItem) adapterViewHolder.getItem()).code;
                AppTextInputLayout appTextInputLayout = paymentCardInputBinding.inputLayout;
                appTextInputLayout.setTag(str);
                StringResource stringResource = ((PhoneInputItem) adapterViewHolder.getItem()).title;
                appTextInputLayout.setHint(StringResourceKt.resolveString(adapterViewHolder.context, stringResource));
                // Example: a PhoneInputItem with enabled false blocks typing, while the layout's
                // own enabled state is left untouched.
                boolean enabled = ((PhoneInputItem) adapterViewHolder.getItem()).enabled;
                paymentCardInputBinding.editText.setEnabled(enabled);
                return unit;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                PaymentCardInputBinding paymentCardInputBinding = this.binding;
                AdapterViewHolder adapterViewHolder = this.holder;
                TextInputEditText textInputEditText = paymentCardInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                InputValidator.applyText(textInputEditText, ((CardFieldState) adapterViewHolder.getItem()).value);
                String str = ((CardFieldState) adapterViewHolder.getItem()).code;
                AppTextInputLayout appTextInputLayout = paymentCardInputBinding.inputLayout;
                appTextInputLayout.setTag(str);
                // Unlike the other two branches, this one disables the layout as well as the edit
                // text and leaves the hint as it was.
                appTextInputLayout.setEnabled(((CardFieldState) adapterViewHolder.getItem()).enabled);
                boolean enabled = ((CardFieldState) adapterViewHolder.getItem()).enabled;
                paymentCardInputBinding.editText.setEnabled(enabled);
                return unit;
            }
        }
    }
}
