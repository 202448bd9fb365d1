/*
 * Holds the contacts screen's views under a LinearLayout root: toolbar, pull-to-refresh, list,
 * error text and the loading block, the last wrapped in its own ViewProgressBinding. bind looks
 * each view up in turn with nested null checks and throws one NullPointerException naming the
 * first id that was not found.
 */
package ru.zalsavel.feature_contacts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalsavel.core.databinding.ViewProgressBinding;

import taxi.protaxi.R;

/**
 * Binding of layout fragment_contacts: the toolbar, the contacts list and its pull to refresh, the error text and the
 * first load's progress.
 */
public final class FragmentContactsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recycler;
    public final TextView tvContactsError;
    /**
     * A nested binding, not a view; its root is the layout_contacts_loading view.
     */
    public final ViewProgressBinding loadingLayout;

    private FragmentContactsBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recycler,
            TextView tvContactsError, ViewProgressBinding loadingLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.tvContactsError = tvContactsError;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentContactsBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names that view; for example, a missing list leaves id at R.id.recycler.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh != null) {
                id = R.id.recycler;
                RecyclerView recycler = rootView.findViewById(id);
                if (recycler != null) {
                    id = R.id.tv_contacts_error;
                    TextView tvContactsError = rootView.findViewById(id);
                    if (tvContactsError != null) {
                        id = R.id.layout_contacts_loading;
                        // Found as a plain View and handed to ViewProgressBinding.bind, which
                        // builds the nested binding from it.
                        View loading = rootView.findViewById(id);
                        if (loading != null) {
                            return new FragmentContactsBinding((LinearLayout) rootView, toolbar, swipeRefresh, recycler, tvContactsError,
                                    ViewProgressBinding.bind(loading));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null; a successful bind returns from inside the
        // nesting.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
