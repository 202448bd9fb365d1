/*
 * Holds the news list screen's views, looked up once from an inflated root. bind checks five ids
 * in a fixed order and stops at the first missing one. The read item comes from the toolbar's menu
 * and not from the view tree, so the toolbar must already hold a menu with menu_news_read when
 * bind runs.
 */
package ru.zalsavel.feature_news.databinding;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/**
 * Binding of layout fragment_news: the toolbar and its "read all" item (readButton), the list, its pull to
 * refresh and the empty hint.
 */
public final class FragmentNewsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final MenuItem readButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyNewsHint;

    private FragmentNewsBinding(LinearLayout rootView, MaterialToolbar toolbar, MenuItem readButton,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyNewsHint) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.readButton = readButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyNewsHint = emptyNewsHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewsBinding bind(View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = rootView.findViewById(id);
        // Each later lookup runs only once the one before it succeeded, so id always names the
        // step that failed.
        if (toolbar != null) {
            id = R.id.menu_news_read;
            // A MenuItem is not a View, so it is searched for in the toolbar's Menu; findViewById
            // could not return it.
            MenuItem readButton = toolbar.getMenu().findItem(id);
            if (readButton != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.tv_news_empty;
                        TextView emptyNewsHint = rootView.findViewById(id);
                        if (emptyNewsHint != null) {
                            // rootView must be a LinearLayout; another root type throws
                            // ClassCastException.
                            return new FragmentNewsBinding((LinearLayout) rootView, toolbar, readButton, refreshLayout, recyclerView, emptyNewsHint);
                        }
                    }
                }
            }
        }
        // The message names the first missing view or menu item; a missing menu_news_read is
        // reported even when the toolbar itself is present.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
