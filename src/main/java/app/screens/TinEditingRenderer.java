package app.screens;

import android.widget.FrameLayout;

import checks.RuntimeChecks;

import com.google.android.material.textfield.TextInputEditText;

import extensions.CoroutineUtils;
import extensions.DelegatedProperty;

import kotlin.jvm.functions.Function1;

import inputs.InputValidator;

import results.VoidResult;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.feature_profile_impl.tin.TinEditingFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Pushes TinEditingState fields into the fragment's views. Variant 0 renders the loading state,
 * and any other variant renders the tin text.
 */
public final class TinEditingRenderer extends Lambda implements Function1 {
    public final int variant;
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
                RuntimeChecks.checkNotNullParameter("loadingState", loadingState);
                DelegatedProperty[] kPropertyArr = TinEditingFragment.delegatedProperties;
                FrameLayout frameLayout = this.this$0.getBinding().progressBinding.root;
                RuntimeChecks.checkNotNullExpressionValue("getRoot(...)", frameLayout);
                // The progress overlay is visible only while the state is LOADING. NONE and LOADED
                // both hide it.
                CoroutineUtils.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                return VoidResult.INSTANCE;
            }
            default: {
                String str = (String) obj;
                RuntimeChecks.checkNotNullParameter("tin", str);
                DelegatedProperty[] kPropertyArr2 = TinEditingFragment.delegatedProperties;
                TextInputEditText textInputEditText = this.this$0.getBinding().tinInput;
                RuntimeChecks.checkNotNullExpressionValue("etTinEditingInput", textInputEditText);
                // The tin must be a non-null String. It replaces the input's text through
                // InputValidator.setText.
                InputValidator.setText(textInputEditText, str);
                return VoidResult.INSTANCE;
            }
        }
    }
}
