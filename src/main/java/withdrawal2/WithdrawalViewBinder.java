/*
 * Callbacks that bind WithdrawalState parts to the fragment's views, chosen by variant. Variant 0
 * picks the list decoration for a position. Variant 1 hands a new item list to the adapter.
 * Variant 2 applies a button state to the action button, and 3 shows or hides the loading overlay.
 * Any other value launches a TickIntent on the view model. The argument type depends on the
 * variant, and every branch returns Unit except variant 0, which returns the decoration.
 */
package withdrawal2;

import android.widget.FrameLayout;

import java.util.List;

import app.items.EnabledItem;
import app.items.LoadingItem;
import app.items.SumInputItem;
import app.items.TextHolder;
import app.ui.diff.DiffItem;

import collections.CollectionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import layout2.EmptyOrientation;
import layout2.Sides;

import progress.ProgressButton;

import kotlin.jvm.internal.Intrinsics;
import reflection.ViewVisibility;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import taxi.protaxi.R;

import ui.InputValidator;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class WithdrawalViewBinder extends Lambda implements Function1 {
    public final int variant;
    public final WithdrawalFragment fragment;

    public WithdrawalViewBinder(WithdrawalFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        WithdrawalFragment fragment = this.fragment;
        switch (variant) {
        case 0: {
            // item decoration: top margin only for the sum input item
            int position = ((Number) p).intValue();
            List items = fragment.adapter.differ.items;
            Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            // A position past the end of the list gives null and falls through to
            // EmptyOrientation, the same as any item that is not a SumInputItem.
            return (DiffItem) CollectionUtils.getOrNull(items, position) instanceof SumInputItem
                    ? new Sides(0, InputValidator.resolveDimen(R.dimen.margin_l, fragment), 0, 13, 0) : EmptyOrientation.INSTANCE;
        }
        case 1: {
            List list = (List) p;
            Intrinsics.checkNotNullParameter(list, "it");
            // The new list replaces the adapter's items through submitList.
            fragment.adapter.submitList(list);
            return unit;
        }
        case 2: {
            TextHolder state = (TextHolder) p;
            Intrinsics.checkNotNullParameter(state, "it");
            KProperty[] delegatedProperties = WithdrawalFragment.delegatedProperties;
            // The button is enabled only for EnabledItem and shows its loading state only for
            // LoadingItem. A DisabledItem therefore leaves it disabled and idle while still
            // showing its text.
            fragment.getBinding().actionButton.setEnabled(state instanceof EnabledItem);
            fragment.getBinding().actionButton.setLoading(Intrinsics.areEqual(state, LoadingItem.INSTANCE));
            ProgressButton button = fragment.getBinding().actionButton;
            StringResource resource = state.getText();
            // The label is resolved again on every call, so it always matches the last TextHolder
            // received.
            button.setText(StringResourceKt.resolve(fragment.X(), resource));
            return unit;
        }
        case 3: {
            boolean loading = (Boolean) p;
            KProperty[] delegatedProperties = WithdrawalFragment.delegatedProperties;
            FrameLayout root = fragment.getBinding().loadingBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The overlay follows the flag directly: true shows it and false hides it.
            ViewVisibility.setVisible(root, loading);
            return unit;
        }
        default: {
            ((Number) p).longValue();
            // Each call launches a new TickIntent on the view model whatever number it receives.
            SimpleSyntaxExtensionsKt.intent(fragment.getViewModel(), new TickIntent(2, null));
            return unit;
        }
        }
    }
}
