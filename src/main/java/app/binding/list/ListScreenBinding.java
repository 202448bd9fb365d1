/*
 * Binds a list screen whose linear-layout root holds a toolbar, a swipe-to-refresh layout, a
 * recycler view and a loading placeholder. The placeholder is itself a nested ShimmerBinding, so
 * its shimmer layout is reached through loadingState and not directly.
 */
package app.binding.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.core.view.DisposableRecyclerView;

public final class ListScreenBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * This is a nested binding, not a view; use loadingState.getRoot() to show or hide the
     * placeholder.
     */
    public final ShimmerBinding loadingState;
    public final DisposableRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public ListScreenBinding(
        LinearLayout root,
        ShimmerBinding loadingState,
        DisposableRecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout,
        MaterialToolbar toolbar
    ) {
        this.root = root;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
