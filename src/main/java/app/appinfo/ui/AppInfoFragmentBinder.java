/*
 * Builds a ToolbarRecyclerBinding for a fragment's view by looking up five child views by id in a
 * fixed order: the light progress include, the main progress include, the recycler, the
 * swipe-refresh layout and the toolbar. Each include is wrapped in its own binding before the
 * outer binding is built. The first lookup that returns null ends the search, and the method
 * throws with the resource name of the id it was looking for.
 */
package app.appinfo.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.ContentBinding;
import app.binding2.MapControlsBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

import ui.ToolbarRecyclerBinding;

public final class AppInfoFragmentBinder extends Lambda implements Function1 {
    public AppInfoFragmentBinder(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run only after the view has been created.
        View rootView = fragment.requireView();
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.layout_app_info_light_progress;
        View layout_app_info_light_progress = ViewBindings.findChildViewById(rootView, R.id.layout_app_info_light_progress);
        if (layout_app_info_light_progress != null) {
            MapControlsBinding binding = MapControlsBinding.bind(layout_app_info_light_progress);
            // i is updated before each lookup so that, on failure, it names exactly the view that
            // is missing. For example, if rv_app_info is absent, i still holds R.id.rv_app_info
            // when control falls through to the throw.
            i = R.id.layout_app_info_progress;
            View layout_app_info_progress = ViewBindings.findChildViewById(rootView, R.id.layout_app_info_progress);
            if (layout_app_info_progress != null) {
                ContentBinding progressInclude = ContentBinding.bind(layout_app_info_progress);
                i = R.id.rv_app_info;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_app_info);
                if (recyclerView != null) {
                    i = R.id.srl_app_info;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_app_info);
                    if (swipeRefreshLayout != null) {
                        i = R.id.tb_app_info;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.tb_app_info);
                        if (materialToolbar != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type fails here with ClassCastException.
                            return new ToolbarRecyclerBinding((ConstraintLayout) rootView, binding, progressInclude, recyclerView, swipeRefreshLayout, materialToolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message uses the full resource name of
        // that id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
