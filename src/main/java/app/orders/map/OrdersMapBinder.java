/*
 * Acts as a one-argument function whose behaviour is chosen by the integer passed to its
 * constructor. Ids 0 and 1 take an Orbit SimpleContext and return a copy of its current
 * OrdersMapState with the first copied value set to true or false. Any other id takes a Fragment
 * and looks up the required child views of its root view one by one. It returns them wrapped in an
 * OrdersMapBinding, or throws a NullPointerException naming the first view id it could not find.
 */
package app.orders.map;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import app.binding.MapControlsBinding;
import app.orders.binding.OrdersMapBinding;

import c7.f6_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class OrdersMapBinder extends Lambda implements Function1 {

    /**
     * Shared instance with id 0, so invoking it writes true into the state. Neither DISABLED nor
     * ENABLED binds views, since both ids fall in the reducer range.
     */
    public static final OrdersMapBinder DISABLED = new OrdersMapBinder(0);
    public static final OrdersMapBinder ENABLED = new OrdersMapBinder(1);
    public final int classId;

    public OrdersMapBinder(int i) {
        super(1);
        this.classId = i;
    }

    /**
     * Only id 0 writes true; every other id, not just 1, falls to the default branch and writes
     * false. Both branches pass null, null and 14 as the remaining copy arguments.
     */
    public final OrdersMapState reduceState(SimpleContext context) {
        switch (this.classId) {
            case 0:
                f6_2.n("$this$reduce", context);
                return OrdersMapState.copy((OrdersMapState) context.getState(), true, null, null, 14);
            default:
                f6_2.n("$this$reduce", context);
                return OrdersMapState.copy((OrdersMapState) context.getState(), false, null, null, 14);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return reduceState((SimpleContext) obj);
            case 1:
                return reduceState((SimpleContext) obj);
            // Reached for any id other than 0 and 1, so binding views needs an instance built
            // through the public constructor with such an id.
            default:
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch only works while the fragment's view exists.
                View view = fragment.requireView();
                // i always holds the id currently being looked up, so the final throw names
                // whichever lookup failed; for example, if the toolbar is absent, i is
                // R.id.tb_orders_map.
                int i = R.id.abl_orders_map;
                missingView: {
                    // The app bar and fragment container are only checked for presence; neither is
                    // kept in the returned binding.
                    if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.abl_orders_map)) != null) {
                        // The layout root must be a CoordinatorLayout; any other root type throws
                        // ClassCastException here, after the app bar check has passed.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        i = R.id.fcv_orders_map;
                        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fcv_orders_map)) != null) {
                            i = R.id.layout_orders_map_controls;
                            View controlsView = ViewBindings.findChildViewById(view, R.id.layout_orders_map_controls);
                            if (controlsView != null) {
                                int i2 = R.id.fab_orders_map_user_location;
                                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(controlsView, R.id.fab_orders_map_user_location);
                                if (floatingActionButton != null) {
                                    i2 = R.id.fab_orders_map_zoom_in;
                                    FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(controlsView, R.id.fab_orders_map_zoom_in);
                                    if (floatingActionButton2 != null) {
                                        i2 = R.id.fab_orders_map_zoom_out;
                                        FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(controlsView, R.id.fab_orders_map_zoom_out);
                                        if (floatingActionButton3 != null) {
                                            // The controls binding is assembled by hand from the
                                            // three buttons just found, and the controls root must
                                            // be a LinearLayout. The progress layout below goes
                                            // through MapControlsBinding.bind instead.
                                            MapControlsBinding mapControlsBinding = new MapControlsBinding((LinearLayout) controlsView, floatingActionButton, floatingActionButton2, floatingActionButton3, 4);
                                            i = R.id.layout_orders_map_progress;
                                            View progressView = ViewBindings.findChildViewById(view, R.id.layout_orders_map_progress);
                                            if (progressView != null) {
                                                MapControlsBinding mapControlsBindingBind = MapControlsBinding.bind(progressView);
                                                i = R.id.tb_orders_map;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_orders_map);
                                                if (materialToolbar != null) {
                                                    i = R.id.tl_orders_map;
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tl_orders_map);
                                                    if (tabLayout != null) {
                                                        return new OrdersMapBinding(coordinatorLayout, mapControlsBinding, mapControlsBindingBind, materialToolbar, tabLayout);
                                                    }
                                                }
                                            }
                                            // Reached when all three buttons exist but the
                                            // progress layout, toolbar or tab layout is missing.
                                            // Breaking out skips the button-specific throw, so the
                                            // outer throw reports i.
                                            break missingView;
                                        }
                                    }
                                }
                                // A missing button is reported with the id looked up inside the controls layout.
                                String controlsResourceName = controlsView.getResources().getResourceName(i2);
                                throw new NullPointerException("Missing required view with ID: ".concat(controlsResourceName));
                            }
                        }
                    }
                }
                // Also reached by falling out of the nested ifs when the app bar, fragment
                // container or controls layout is absent.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
