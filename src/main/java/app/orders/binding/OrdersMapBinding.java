/*
 * Holds the views of the orders map screen so callers reach them as fields instead of finding each
 * by id; the root coordinator layout is reachable only through getRoot.
 */
package app.orders.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.MapControlsBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/** Binding of the orders map screen as OrdersMapBinder's other id binds it: controls, progress, toolbar and tabs. */
public final class OrdersMapBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final MapControlsBinding controls;
    /**
     * Has the same binding type as controls.
     */
    public final MapControlsBinding progress;
    public final MaterialToolbar toolbar;
    public final TabLayout tabs;

    /**
     * Stores the views it is given as they are; it neither inflates nor checks for null.
     */
    public OrdersMapBinding(CoordinatorLayout rootView, MapControlsBinding controls, MapControlsBinding progress,
            MaterialToolbar toolbar, TabLayout tabs) {
        this.rootView = rootView;
        this.controls = controls;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator layout passed to the constructor, the view that a ViewBinding
        // user attaches or inspects.
        return rootView;
    }
}
