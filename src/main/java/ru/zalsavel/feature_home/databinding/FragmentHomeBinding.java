/*
 * Holds the home screen's views under a LinearLayout root: the company chooser block as a nested
 * CompanySelectorBinding, the pull-to-refresh layout and the module list. bind finds each view by
 * id in turn and throws a NullPointerException naming the first id it misses.
 */
package ru.zalsavel.feature_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import binding.CompanySelectorBinding;

import taxi.protaxi.R;

/**
 * Binding of layout fragment_home: the company chooser, the module list and its pull to refresh (which the
 * home screen's Java helpers call srlHome).
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CompanySelectorBinding layoutHomeCompanyChooserToolbar;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The same object as swipeRefresh under a second name; both point at R.id.swipe_refresh.
     */
    public final SwipeRefreshLayout srlHome;
    public final RecyclerView recyclerView;

    private FragmentHomeBinding(LinearLayout rootView, CompanySelectorBinding layoutHomeCompanyChooserToolbar,
            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutHomeCompanyChooserToolbar = layoutHomeCompanyChooserToolbar;
        this.swipeRefresh = swipeRefresh;
        this.srlHome = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id = R.id.layout_home_company_chooser_toolbar;
        // Looked up as a plain View and turned into the nested binding by
        // CompanySelectorBinding.bind only after all three lookups succeed.
        View toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    return new FragmentHomeBinding((LinearLayout) rootView, CompanySelectorBinding.bind(toolbar), swipeRefresh, recyclerView);
                }
            }
        }
        // id is left at the lookup that failed; a missing list reports R.id.recycler_view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
