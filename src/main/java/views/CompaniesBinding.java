/*
 * View binding for the companies screen. It holds the root ConstraintLayout and typed references
 * to the toolbar, the swipe-to-refresh container, the RecyclerView, the empty-state text and a
 * nested ContentBinding for the loading view. getRoot returns the root layout.
 */
package views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import bindings.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class CompaniesBinding implements ViewBinding {
    /**
     * A nested binding, so its own root view is reached through loading.rootView.
     */
    public final ContentBinding loading;
    public final ConstraintLayout rootView;
    public final TextView tvEmpty;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public CompaniesBinding(ConstraintLayout constraintLayout, ContentBinding contentBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar, TextView textView) {
        rootView = constraintLayout;
        loading = contentBinding;
        recycler = recyclerView;
        swipeRefresh = swipeRefreshLayout;
        toolbar = materialToolbar;
        tvEmpty = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
