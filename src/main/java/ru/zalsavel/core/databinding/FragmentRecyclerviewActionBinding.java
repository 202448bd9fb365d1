package ru.zalsavel.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import taxi.protaxi.R;

/** View binding of fragment_recyclerview_action: a toolbar over a refreshable list with an action button below. */
public final class FragmentRecyclerviewActionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCommonRvAction;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipe;
    public final MaterialToolbar toolbar;

    public FragmentRecyclerviewActionBinding(ConstraintLayout rootView, MaterialButton btnCommonRvAction, RecyclerView list,
            SwipeRefreshLayout swipe, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnCommonRvAction = btnCommonRvAction;
        this.list = list;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }

    public static FragmentRecyclerviewActionBinding bind(View view) {
        int id = R.id.btn_common_rv_action;
        MaterialButton btnCommonRvAction = ViewBindings.findChildViewById(view, id);
        if (btnCommonRvAction != null) {
            id = R.id.rv_recyclerview_action;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.srl_recyclerview_action;
                SwipeRefreshLayout swipe = ViewBindings.findChildViewById(view, id);
                if (swipe != null) {
                    id = R.id.tb_recyclerview_action;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new FragmentRecyclerviewActionBinding((ConstraintLayout) view, btnCommonRvAction, list, swipe, toolbar);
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
