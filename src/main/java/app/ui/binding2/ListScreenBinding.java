/*
 * Holds the views of a list screen: a FrameLayout root, a content ConstraintLayout, a
 * DisposableRecyclerView, a SwipeRefreshLayout, and two nested bindings used as the empty and
 * loading states. Nothing is looked up here; every view comes through the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.CompanySelectorBinding;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.core.view.DisposableRecyclerView;

public final class ListScreenBinding implements ViewBinding {
    public final FrameLayout root;

    public final ConstraintLayout contentLayout;

    /**
     * The empty and loading states are whole bindings, so their views are reached through them,
     * for example loadingState.root.
     */
    public final CompanySelectorBinding emptyState;

    public final ShimmerBinding loadingState;

    public final DisposableRecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public ListScreenBinding(FrameLayout root, ConstraintLayout contentLayout, CompanySelectorBinding emptyState, ShimmerBinding loadingState, DisposableRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * b() returns the same view as getRoot().
     */
    public View b() {
        return getRoot();
    }
}
