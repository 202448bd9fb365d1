/*
 * View binding for a screen with a toolbar, a swipe-to-refresh recycler list and two nested
 * progress layouts. bind looks up each required child of the given root in a fixed order. It
 * either returns all of them in this holder or throws, naming the first one missing. getRoot and b
 * both return the ConstraintLayout root.
 */
package ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.ContentBinding;
import app.binding2.MapControlsBinding;
import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

public final class ToolbarRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MapControlsBinding toolbarBinding;
    public final ContentBinding stateBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBinding(
            ConstraintLayout root,
            MapControlsBinding toolbarBinding,
            ContentBinding stateBinding,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            MaterialToolbar toolbar
    ) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.stateBinding = stateBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * b is a second accessor for the same root as getRoot.
     */
    public View b() {
        return getRoot();
    }

    /** Binds layout fragment_app_info (the app info screen), as AppInfoFragmentBinder does from its fragment. */
    public static ToolbarRecyclerBinding bind(View rootView) {
        // id is updated before each lookup, so the exception below names the view being searched
        // for when a lookup comes back null; for example, if the recycler view is absent, the
        // message names rv_app_info.
        int id = R.id.layout_app_info_light_progress;
        View lightProgress = rootView.findViewById(id);
        if (lightProgress != null) {
            id = R.id.layout_app_info_progress;
            View progress = rootView.findViewById(id);
            if (progress != null) {
                id = R.id.rv_app_info;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.srl_app_info;
                    SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
                    if (refreshLayout != null) {
                        id = R.id.tb_app_info;
                        MaterialToolbar toolbar = rootView.findViewById(id);
                        if (toolbar != null) {
                            // The root is cast to ConstraintLayout, and the two progress views are
                            // wrapped in nested bindings: MapControlsBinding for the light one and
                            // ContentBinding for the other.
                            return new ToolbarRecyclerBinding((ConstraintLayout) rootView, MapControlsBinding.bind(lightProgress),
                                    ContentBinding.bind(progress), recyclerView, refreshLayout, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
