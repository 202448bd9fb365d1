/*
 * bind looks up the empty text, the list, the pull to refresh and the toolbar among the root's
 * children, and throws with the first missing id. The loader is not among those checks; the
 * constructor looks it up itself.
 */
package ru.zalsavel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/** View binding of fragment_recyclerview: a toolbar over a refreshable list, with a text for the empty list and the full-screen loader. */
public final class FragmentRecyclerviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView emptyText;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipe;
    public final MaterialToolbar toolbar;
    /** The full-screen loader (layout_recyclerview_progress), hidden until a screen shows it. */
    public final ViewProgressBinding progressLayout;

    /**
     * Unlike the other bindings here, this constructor is public and does its own lookup. The root
     * must contain layout_recyclerview_progress, and that view must be a FrameLayout. Otherwise
     * ViewProgressBinding.bind throws for the null or the cast fails, and the error comes from
     * here rather than as the missing-view message of bind.
     */
    public FragmentRecyclerviewBinding(ConstraintLayout rootView, TextView emptyText, RecyclerView list, SwipeRefreshLayout swipe,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.list = list;
        this.swipe = swipe;
        this.toolbar = toolbar;
        this.progressLayout = ViewProgressBinding.bind(rootView.findViewById(R.id.layout_recyclerview_progress));
    }

    public static FragmentRecyclerviewBinding bind(View view) {
        int id = R.id.tv_recyclerview_empty;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText != null) {
            id = R.id.rv_recyclerview;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.srl_recyclerview;
                SwipeRefreshLayout swipe = ViewBindings.findChildViewById(view, id);
                if (swipe != null) {
                    id = R.id.tb_recyclerview;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The root view is cast to ConstraintLayout, which the layout's root must
                        // be.
                        return new FragmentRecyclerviewBinding((ConstraintLayout) view, emptyText, list, swipe, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
