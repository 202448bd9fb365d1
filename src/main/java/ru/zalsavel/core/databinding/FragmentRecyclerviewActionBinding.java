/*
 * bind looks up the toolbar, the list, the pull to refresh, the action button and the loader
 * layout under the given root, in that order. It builds the binding only when all five are found,
 * and the loader view is bound again through ViewProgressBinding. The constructor copies each
 * found view into its alias fields. So rvCommonAction, recyclerView and list are one object, the
 * three refresh fields are one object, and the three button fields are one object.
 */
package ru.zalsavel.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import ru.zalsavel.core.view.DisposableRecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalsavel.core.view.FilledProgressButton;

import taxi.protaxi.R;

/**
 * Binding of layout fragment_recyclerview_action (withdrawal, top-up, company terms): the toolbar, the list
 * and its pull to refresh with the full-screen loader over them, and the action button. The screens name the
 * same views differently, so each view is also held under the other screens' names.
 */
public final class FragmentRecyclerviewActionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final DisposableRecyclerView rvCommonAction;
    public final RecyclerView recyclerView;
    public final RecyclerView list;
    public final SwipeRefreshLayout srlCommonAction;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipe;
    public final FilledProgressButton btnCommonAction;
    public final FilledProgressButton btnCommonRvAction;
    public final FilledProgressButton progressButton;
    /** The full-screen loader over the list (layout_recyclerview_action_progress), hidden until a screen shows it. */
    public final ViewProgressBinding loadingLayout;

    private FragmentRecyclerviewActionBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, FilledProgressButton button, ViewProgressBinding loadingLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        // The cast needs the layout's rv_common_action to be a DisposableRecyclerView. Any other
        // RecyclerView fails here with ClassCastException, even though every lookup has passed.
        this.rvCommonAction = (DisposableRecyclerView) recyclerView;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
        this.srlCommonAction = swipeRefreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipe = swipeRefreshLayout;
        this.btnCommonAction = button;
        this.btnCommonRvAction = button;
        this.progressButton = button;
        this.loadingLayout = loadingLayout;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the id of the view being sought, so the exception names the first missing
     * one. For example, a layout without btn_common_action stops there and never looks for the
     * loader.
     */
    public static FragmentRecyclerviewActionBinding bind(View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.rv_common_action;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.srl_common_action;
                SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
                if (swipeRefreshLayout != null) {
                    id = R.id.btn_common_action;
                    FilledProgressButton button = rootView.findViewById(id);
                    if (button != null) {
                        id = R.id.layout_recyclerview_action_progress;
                        View loading = rootView.findViewById(id);
                        if (loading != null) {
                            // The root must be a LinearLayout, and the loader view must be a
                            // FrameLayout for ViewProgressBinding.bind to accept it.
                            return new FragmentRecyclerviewActionBinding((LinearLayout) rootView, toolbar, recyclerView, swipeRefreshLayout,
                                    button, ViewProgressBinding.bind(loading));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
