/*
 * Binds the balance details layout's toolbar, pull-to-refresh layout, list and shimmer. The
 * shimmer and the refresh layout are wrapped into one LoadingPlaceholder. The placeholder and the
 * refresh layout are each exposed under two names (error and loadingState, refreshLayout and
 * srlBalanceDetails), so code using either name drives the same views. bind builds the binding
 * only when all four views are found.
 */
package ru.zalsavel.feature_balances_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.zalsavel.core.view.DisposableRecyclerView;

import taxi.protaxi.R;

/**
 * Binding of layout fragment_balance_details under the names the balance details screen uses: the toolbar,
 * the list with its pull to refresh, and the first-load placeholder (the shimmer in place of the list).
 */
public final class FragmentBalanceDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final DisposableRecyclerView recyclerView;
    /**
     * Its showLoadingState hides the refresh layout and starts the shimmer in its place;
     * hideErrorView stops the shimmer and shows the refresh layout again.
     */
    public final LoadingPlaceholder error;
    /** The same pull-to-refresh layout and loading placeholder under the names BalanceDetailsObserver reads. */
    public final SwipeRefreshLayout srlBalanceDetails;
    public final LoadingPlaceholder loadingState;

    private FragmentBalanceDetailsBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout refreshLayout,
            DisposableRecyclerView recyclerView, ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // loadingState is assigned from this field below, so both names refer to this one
        // placeholder, not to two.
        this.error = new LoadingPlaceholder(shimmer, refreshLayout);
        this.srlBalanceDetails = refreshLayout;
        this.loadingState = this.error;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBalanceDetailsBinding bind(View rootView) {
        int id = R.id.tb_balance_details;
        // View.findViewById also matches the root itself. id is reassigned before each lookup, so
        // the exception names the first ID not found.
        MaterialToolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.srl_balance_details;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                id = R.id.rv_balance_details;
                DisposableRecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.layout_balance_details_progress;
                    ShimmerFrameLayout shimmer = rootView.findViewById(id);
                    if (shimmer != null) {
                        return new FragmentBalanceDetailsBinding((LinearLayout) rootView, toolbar, refreshLayout, recyclerView, shimmer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
