/*
 * Sets up a date-picker text-field row once per view holder. It sets the layout's start icon from
 * mode and builds a DatePickerAction from the binding, the holder and both stored callbacks. It
 * makes that action the click action of the picker view and registers a SwitchLambda with the
 * holder's onBind.
 */
package app.presentation.binding;

import android.view.View;

import app.agreement.signing.AgreementFieldListener;
import kotlin.Unit;
import app.callbacks.SwitchLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.AdapterViewHolder;
import bindings.TextFieldBinding;
import kotlin.jvm.internal.Lambda;
import app.util.CoroutineUtils;

public final class DatePickerDelegate extends Lambda implements Function1 {
    /**
     * Fixed at 0 by the only constructor and passed straight to setStartIconDrawable as a resource
     * id.
     */
    public final int mode;
    public final Function0 onPicked;
    public final Function2 onCleared;

    public DatePickerDelegate(Function0 booleanProvider, AgreementFieldListener agreementFieldListener) {
        super(1);
        this.mode = 0;
        this.onPicked = booleanProvider;
        this.onCleared = agreementFieldListener;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        TextFieldBinding textFieldBinding = (TextFieldBinding) adapterViewHolder.binding;
        textFieldBinding.inputLayout.setStartIconDrawable(this.mode);
        // Built once per holder, so every later click on the picker view goes through this same
        // action instance.
        DatePickerAction datePickerAction = new DatePickerAction(textFieldBinding, adapterViewHolder, this.onPicked, this.onCleared);
        View view = textFieldBinding.viewDatePicker;
        Intrinsics.checkNotNullExpressionValue(view, "viewDatePicker");
        CoroutineUtils.setClickAction(view, datePickerAction);
        // The click wiring above runs once per holder, while the SwitchLambda is handed to onBind
        // to be run when the holder is bound.
        adapterViewHolder.onBind(new SwitchLambda(textFieldBinding, 22, adapterViewHolder));
        return Unit.INSTANCE;
    }
}
