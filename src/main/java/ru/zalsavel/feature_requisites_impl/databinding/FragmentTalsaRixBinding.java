/*
 * Binds the views of an already inflated requisite form. bind takes the root view, binds the
 * included app bar through its own binding, and finds the list and the button by id. The
 * constructor copies the app bar's toolbar into a field of its own for direct access.
 */
package ru.zalsavel.feature_requisites_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/** Binding of fragment_requisite_creation (TalsaRixFragment). */
public final class FragmentTalsaRixBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutRequisiteAppbarBinding appbar;
    public final MaterialToolbar toolbar;
    public final RecyclerView recycler;
    public final Button btnTalsaRix;

    private FragmentTalsaRixBinding(LinearLayout rootView, LayoutRequisiteAppbarBinding appbar, RecyclerView recycler, Button btnTalsaRix) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.toolbar = appbar.toolbar;
        this.recycler = recycler;
        this.btnTalsaRix = btnTalsaRix;
    }

    public static FragmentTalsaRixBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a LinearLayout, and a missing appbar view makes the nested bind throw;
        // the list and the button are simply null when absent.
        return new FragmentTalsaRixBinding(
                (LinearLayout) view,
                LayoutRequisiteAppbarBinding.bind(view.findViewById(R.id.appbar)),
                view.findViewById(R.id.recycler),
                view.findViewById(R.id.btn_talsa_rix));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
