/*
 * Renders one TinEditingState field into TinEditingFragment's views: variant 0 takes a
 * LoadingState and shows or hides the progress overlay, and any other variant takes a tin string
 * and writes it into the input field. Both read the views through the fragment's binding on each
 * call and return Unit.
 */
package app.screens;

import android.widget.FrameLayout;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import extensions.CoroutineUtils;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import inputs.InputValidator;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment;

import kotlin.reflect.KProperty;

public final class TinEditingRenderer extends Lambda implements Function1 {
    public final int variant;
    /**
     * The fragment whose binding both variants read; it is fixed at construction.
     */
    public final TinEditingFragment this$0;

    public TinEditingRenderer(TinEditingFragment tinEditingFragment, int i) {
        super(1);
        this.variant = i;
        this.this$0 = tinEditingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                KProperty[] kPropertyArr = TinEditingFragment.delegatedProperties;
                FrameLayout frameLayout = this.this$0.getBinding().progressBinding.root;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The overlay is visible only for LOADING; NONE and LOADED both hide it.
                CoroutineUtils.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                // A null tin fails this check before the input field is touched.
                Intrinsics.checkNotNullParameter(str, "tin");
                KProperty[] kPropertyArr2 = TinEditingFragment.delegatedProperties;
                TextInputEditText textInputEditText = this.this$0.getBinding().tinInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTinEditingInput");
                InputValidator.setText(textInputEditText, str);
                return Unit.INSTANCE;
            }
        }
    }
}
