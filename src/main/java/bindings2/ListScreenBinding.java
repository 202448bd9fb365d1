/*
 * View binding for a list screen: a ConstraintLayout root plus a toolbar, a SwipeRefreshLayout, a
 * RecyclerView and a nested ContentBinding.
 */
package bindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import widgets.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout root;

    /**
     * Kept as a binding object rather than a bare view, so its own views are reached through it.
     */
    @NonNull
    public final ContentBinding content;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull ContentBinding content,
                             @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
                             @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Alias for getRoot; both return root.
     */
    public View b() {
        return getRoot();
    }
}
