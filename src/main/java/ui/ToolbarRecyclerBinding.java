package ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.ContentBinding;
import app.binding2.MapControlsBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout together with two nested bindings. Every field is final and set
 * once in the constructor, and b() hands back root.
 */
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

    /**
     * Returns root, not one of the nested bindings' views.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }
}
