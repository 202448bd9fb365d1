/*
 * Holds the More screen's views, looked up once from an already inflated root. bind finds three
 * children by id in a fixed order, and id always holds the one being looked up, so a missing view
 * fails with its resource name. The toolbar child is turned into a CompanySelectorBinding that
 * binds the views inside it.
 */
package ru.zalsavel.feature_more_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import binding.CompanySelectorBinding;

import taxi.protaxi.R;

/** Binding of layout fragment_more: the company chooser, the menu list and its pull to refresh. */
public final class FragmentMoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CompanySelectorBinding layoutCompanyChooserToolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    private FragmentMoreBinding(LinearLayout rootView, CompanySelectorBinding layoutCompanyChooserToolbar,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutCompanyChooserToolbar = layoutCompanyChooserToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMoreBinding bind(View rootView) {
        int id = R.id.layout_company_chooser_toolbar;
        // The chooser is found as a plain View, because CompanySelectorBinding.bind needs only its
        // root view.
        View toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // rootView must be a LinearLayout; any other root throws ClassCastException
                    // here.
                    return new FragmentMoreBinding((LinearLayout) rootView, CompanySelectorBinding.bind(toolbar), swipeRefreshLayout, recyclerView);
                }
            }
        }
        // Reached only when a lookup returns null; id then names the first missing view, e.g.
        // recycler_view when the chooser and the refresh layout were both found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
