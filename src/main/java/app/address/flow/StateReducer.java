/*
 * Function object whose kind gives it one of three roles. Kinds 0 and 1, shared as loadingOn and
 * loadingOff, turn the LocationSelectionState held by a SimpleContext into a copy with one flag
 * set to true or false. Any other kind treats its argument as a Fragment and builds a
 * FragmentOrdersLocationSelectionBinding by finding each required child view by ID. If any
 * required view is missing, it fails with the resource name of the first one not found.
 */
package app.address.flow;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import corebindings.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ordersbindings.FragmentOrdersLocationSelectionBinding;
import ordersbindings.LayoutSuggestionFieldBinding;

import taxi.protaxi.R;

import androidx.viewbinding.ViewBindings;

public final class StateReducer extends Lambda implements Function1 {
    /**
     * Shared reducers for kinds 0 and 1, so callers can pass them without creating new objects.
     */
    public static final StateReducer loadingOn = new StateReducer(0);
    public static final StateReducer loadingOff = new StateReducer(1);
    public final int kind;

    public StateReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final LocationSelectionState reduce(SimpleContext context) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // The mask 27 is binary 11011. Bits 0, 1, 3 and 4 keep the current values of those
                // positions, and only bit 2 is clear, so only the third argument (true here) is
                // applied. context.state is cast without a check.
                return LocationSelectionState.copy((LocationSelectionState)context.state, null, null, true, false, false, 27);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Uses the same mask as kind 0, so the only difference is that the third field
                // becomes false.
                return LocationSelectionState.copy((LocationSelectionState)context.state, null, null, false, false, false, 27);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return this.reduce((SimpleContext)p1);
            // Kinds 0 and 1 both call reduce, which checks kind again to choose true or false.
            // Every other kind goes on to build the view binding.
            case 1:
                return this.reduce((SimpleContext)p1);
            default:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)p1;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view, so this branch only works after
                // the fragment's view has been created.
                View view = fragment.requireView();
                // viewId always holds the ID currently being looked up, so when a lookup returns
                // null, the exception below names exactly that view. For example, if both buttons
                // exist but the city layout is missing, viewId is
                // layout_orders_location_selection_city at the failure.
                int viewId = R.id.btn_orders_location_selection_apply;
                MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btn_orders_location_selection_apply);
                if (button != null) {
                    viewId = R.id.btn_orders_location_selection_locate;
                    MaterialButton locateButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btn_orders_location_selection_locate);
                    if (locateButton != null) {
                        viewId = R.id.layout_orders_location_selection_city;
                        View cityView = ViewBindings.findChildViewById(view, R.id.layout_orders_location_selection_city);
                        if (cityView != null) {
                            // The city and street layouts each get their own
                            // LayoutSuggestionFieldBinding, and the progress layout gets a
                            // ContentBinding, before the outer binding is assembled.
                            LayoutSuggestionFieldBinding cityBinding = LayoutSuggestionFieldBinding.bind(cityView);
                            viewId = R.id.layout_orders_location_selection_progress;
                            View progressView = ViewBindings.findChildViewById(view, R.id.layout_orders_location_selection_progress);
                            if (progressView != null) {
                                ContentBinding progressBinding = ContentBinding.bind(progressView);
                                viewId = R.id.layout_orders_location_selection_street;
                                View streetView = ViewBindings.findChildViewById(view, R.id.layout_orders_location_selection_street);
                                if (streetView != null) {
                                    LayoutSuggestionFieldBinding streetBinding = LayoutSuggestionFieldBinding.bind(streetView);
                                    viewId = R.id.tb_orders_location_selection;
                                    MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.tb_orders_location_selection);
                                    if (toolbar != null) {
                                        // The binding is returned only after all six children are
                                        // found. The root view is cast to ConstraintLayout without
                                        // a check.
                                        return new FragmentOrdersLocationSelectionBinding((ConstraintLayout)view, button, locateButton, cityBinding, progressBinding, streetBinding, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(viewId);
                // This line is reached only when one of the lookups above returns null. The
                // message carries the full resource name of the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
