/*
 * Holds the location selection screen's views: apply and locate buttons, the toolbar, a nested
 * progress binding, and two suggestion field bindings for city and street. The public constructor
 * stores them as given without checks. getRoot returns the ConstraintLayout passed in.
 */
package ordersbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import corebindings.ContentBinding;

/**
 * Binding of fragment_orders_location_selection, built by app.address.flow.StateReducer (kinds 2
 * and up) from the fragment's view.
 */
public final class FragmentOrdersLocationSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnOrdersLocationSelectionApply;

    public final MaterialButton btnOrdersLocationSelectionLocate;

    /**
     * City and street share the LayoutSuggestionFieldBinding type but wrap separate includes. Each
     * one's tilTextInput and etTextInput belong to its own field, so swapping the two arguments
     * would silently exchange the fields.
     */
    public final LayoutSuggestionFieldBinding layoutOrdersLocationSelectionCity;

    /**
     * This is corebindings.ContentBinding, by its import, not the ContentBinding types imported by
     * the other bindings here.
     */
    public final ContentBinding layoutOrdersLocationSelectionProgress;

    public final LayoutSuggestionFieldBinding layoutOrdersLocationSelectionStreet;

    public final MaterialToolbar tbOrdersLocationSelection;

    /**
     * The two LayoutSuggestionFieldBinding parameters are adjacent in type only by coincidence of
     * order: city comes before progress, and street after it.
     */
    public FragmentOrdersLocationSelectionBinding(ConstraintLayout rootView, MaterialButton btnOrdersLocationSelectionApply,
            MaterialButton btnOrdersLocationSelectionLocate, LayoutSuggestionFieldBinding layoutOrdersLocationSelectionCity,
            ContentBinding layoutOrdersLocationSelectionProgress, LayoutSuggestionFieldBinding layoutOrdersLocationSelectionStreet,
            MaterialToolbar tbOrdersLocationSelection) {
        this.rootView = rootView;
        this.btnOrdersLocationSelectionApply = btnOrdersLocationSelectionApply;
        this.btnOrdersLocationSelectionLocate = btnOrdersLocationSelectionLocate;
        this.layoutOrdersLocationSelectionCity = layoutOrdersLocationSelectionCity;
        this.layoutOrdersLocationSelectionProgress = layoutOrdersLocationSelectionProgress;
        this.layoutOrdersLocationSelectionStreet = layoutOrdersLocationSelectionStreet;
        this.tbOrdersLocationSelection = tbOrdersLocationSelection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
