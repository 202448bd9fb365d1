/*
 * Prepares input rows once per holder, choosing by mode between a masked phone field and a
 * paragraph row. In mode 0 it sets the keyboard type and attaches a PhoneMaskWatcher whose results
 * reach the caller's callback through AffinityCallback and MaskedValueListener. It then sets the
 * start icon and registers a TextFieldBinder in phone mode for each bind. In mode 1 it only
 * registers a ParagraphBindStep. invoke always defers to bind.
 */
package app.presentation.binding;

import app.adapter.paragraph.ParagraphBindStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import c40.b_2;
import app.ui.adapter.AdapterViewHolder;
import bindings.PaymentCardInputBinding;
import app.ui.mask.AffinityCallback;
import app.ui.mask.PhoneMaskWatcher;
import kotlin.jvm.internal.Lambda;
import app.util.FileUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

/**
 * Runs once per new view holder. The (int, Function2) constructor sets mode 0, a masked phone
 * field. The (MaskProvider, int) constructor sets mode 1, which hands the holder to
 * ParagraphBinder. The casts of source in bind depend on which constructor was used.
 */
public final class PhoneInputDelegate extends Lambda implements Function1 {
    public final int mode;
    /**
     * The start-icon resource in mode 0; in mode 1 it is passed on to ParagraphBindStep unchanged.
     */
    public final int iconRes;
    public final Object source;

    public PhoneInputDelegate(int i, Function2 biCallback) {
        super(1);
        this.mode = 0;
        this.iconRes = i;
        this.source = biCallback;
    }

    public final void bind(AdapterViewHolder adapterViewHolder) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                PaymentCardInputBinding paymentCardInputBinding = (PaymentCardInputBinding) adapterViewHolder.binding;
                // phone number input
                paymentCardInputBinding.editText.setInputType(3);
                TextInputEditText textInputEditText = paymentCardInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                // The primary mask takes a one-digit leading group and the three affine masks take
                // two, three and four digits, all with the same grouping after it. The CAPACITY
                // affinity strategy decides which of these masks applies to the typed digits.
                // Results travel through AffinityCallback to MaskedValueListener and from there to
                // the callback held in source.
                PhoneMaskWatcher phoneMaskWatcher = new PhoneMaskWatcher("+[0] [000] [000]-[00]-[00]", FileUtils.listOf(new String[]{"+[00] [000] [000]-[00]-[00]", "+[000] [000] [000]-[00]-[00]", "+[0000] [000] [000]-[00]-[00]"}), AffinityCalculationStrategy.CAPACITY, textInputEditText, new AffinityCallback(1, new MaskedValueListener(paymentCardInputBinding, (Function2) this.source, adapterViewHolder)));
                // The one watcher instance is attached both for text changes and for focus changes
                // of the edit text.
                textInputEditText.addTextChangedListener(phoneMaskWatcher);
                textInputEditText.setOnFocusChangeListener(phoneMaskWatcher);
                paymentCardInputBinding.inputLayout.setStartIconDrawable(this.iconRes);
                // The listeners above are set once per holder, while TextFieldBinder mode 1 fills
                // text, tag, hint and enabled state from the PhoneInputItem on each bind.
                adapterViewHolder.onBind(new TextFieldBinder(paymentCardInputBinding, adapterViewHolder, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                adapterViewHolder.onBind(new ParagraphBindStep(adapterViewHolder, adapterViewHolder, (b_2) this.source, this.iconRes));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical, so the mode check that matters is the one inside bind.
        switch (this.mode) {
            case 0:
                bind((AdapterViewHolder) obj);
                return unit;
            default:
                bind((AdapterViewHolder) obj);
                return unit;
        }
    }

    public PhoneInputDelegate(b_2 maskProvider, int i) {
        super(1);
        this.mode = 1;
        this.source = maskProvider;
        this.iconRes = i;
    }
}
