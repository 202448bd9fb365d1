/*
 * Holds one page's views: the root, a nested progress binding, the list, its pull-to-refresh
 * wrapper and the empty-state text. The public constructor is the only way in, and it stores the
 * views as given without checks.
 */
package orderbindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import commonbindings.ProgressLayoutBinding;

/**
 * Binding of fragment_user_orders_page (one status tab of "my orders"), built by
 * app.userorders.UserOrdersReducer (kinds 4 and up) from the page's view.
 */
public final class UserOrdersPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A nested binding for the progress layout, so its own views are reached through this object
     * rather than directly.
     */
    public final ProgressLayoutBinding layoutUserOrdersPageProgress;

    public final RecyclerView rvUserOrdersPage;

    public final SwipeRefreshLayout srlUserOrdersPage;

    public final TextView tvUserOrdersPageEmpty;

    /**
     * No null or type checks are made here; the caller must pass the views of one inflated page.
     */
    public UserOrdersPageBinding(ConstraintLayout rootView, ProgressLayoutBinding layoutUserOrdersPageProgress, RecyclerView rvUserOrdersPage,
            SwipeRefreshLayout srlUserOrdersPage, TextView tvUserOrdersPageEmpty) {
        this.rootView = rootView;
        this.layoutUserOrdersPageProgress = layoutUserOrdersPageProgress;
        this.rvUserOrdersPage = rvUserOrdersPage;
        this.srlUserOrdersPage = srlUserOrdersPage;
        this.tvUserOrdersPageEmpty = tvUserOrdersPageEmpty;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
