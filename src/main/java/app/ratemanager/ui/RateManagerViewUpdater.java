/*
 * Function class that applies a Boolean to the fragment's binding, with kind choosing the target.
 * Kind 0 shows or hides the dissatisfaction title and input together, kind 1 enables or disables
 * the secondary button, and any other kind shows or hides the progress root. invoke unboxes the
 * value and calls applyVisibility the same way for every kind, returning Unit.
 */
package app.ratemanager.ui;

import kotlin.Unit;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import reflect.CoroutineUtils;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;
import ru.zalsavel.core_views.view.AppTextInputLayout;

import kotlin.reflect.KProperty;

public final class RateManagerViewUpdater extends Lambda implements Function1 {
    public final RateManagerFragment fragment;
    public final int kind;

    public RateManagerViewUpdater(RateManagerFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    public final void applyVisibility(boolean z) {
        int i = this.kind;
        RateManagerFragment rateManagerFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = RateManagerFragment.PROPERTIES;
                TextView textView = rateManagerFragment.getBinding8().titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "tvRateManagerDissatisfactionTitle");
                // Title and input layout always get the same visibility, so the form appears or
                // disappears as a whole.
                CoroutineUtils.setVisible(textView, z);
                AppTextInputLayout appTextInputLayout = rateManagerFragment.getBinding8().inputLayout;
                Intrinsics.checkNotNullExpressionValue(appTextInputLayout, "tilRateManagerDissatisfaction");
                CoroutineUtils.setVisible(appTextInputLayout, z);
                return;
            case 1:
                KProperty[] kPropertyArr2 = RateManagerFragment.PROPERTIES;
                // Only this branch uses the flag for enabled state instead of visibility.
                rateManagerFragment.getBinding8().secondaryButton.setEnabled(z);
                return;
            default:
                KProperty[] kPropertyArr3 = RateManagerFragment.PROPERTIES;
                // The progress root's visibility follows the flag directly; true shows it.
                FrameLayout root = rateManagerFragment.getBinding8().progress.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                CoroutineUtils.setVisible(root, z);
                return;
        }
    }

    @Override // functions.EventConsumer
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before any view is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyVisibility(booleanValue);
                return unit;
            case 1:
                applyVisibility(booleanValue);
                return unit;
            default:
                applyVisibility(booleanValue);
                return unit;
        }
    }
}
