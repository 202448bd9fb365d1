/*
 * Holds the views of the support screen that has a positive and a negative button. bind finds the
 * toolbar, the list, both buttons and the progress include through Views.require and wraps that
 * include in ContentBinding, so the screen reaches the overlay as one typed binding. An absent id
 * stops binding with a NullPointerException that names it.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding2.ContentBinding;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/** Binding of layout fragment_technical_support_with_buttons: ticket creation and ticket filters. */
public final class FragmentTechnicalSupportWithButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView list;
    public final Button btnTechnicalSupportPositive;
    public final Button negativeButton;
    /** The positive button, as the ticket creation screen's glue reads it. */
    public final Button createButton;
    /** The progress cover (layout_technical_support_progress). */
    public final ContentBinding loadingLayout;

    private FragmentTechnicalSupportWithButtonsBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RecyclerView list,
            Button btnTechnicalSupportPositive, Button negativeButton, ContentBinding loadingLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
        this.btnTechnicalSupportPositive = btnTechnicalSupportPositive;
        this.negativeButton = negativeButton;
        // createButton and btnTechnicalSupportPositive are the same Button, so a listener or state
        // set through either name shows on both.
        this.createButton = btnTechnicalSupportPositive;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTechnicalSupportWithButtonsBinding bind(View view) {
        // The include is found by its own id, layout_technical_support_progress, and only then
        // passed to ContentBinding.bind; arguments evaluate left to right, so the root cast is
        // checked first.
        return new FragmentTechnicalSupportWithButtonsBinding((ConstraintLayout) view,
                Views.require(view, R.id.tb_technical_support), Views.require(view, R.id.rv_technical_support),
                Views.require(view, R.id.btn_technical_support_positive), Views.require(view, R.id.btn_technical_support_negative),
                ContentBinding.bind(Views.require(view, R.id.layout_technical_support_progress)));
    }
}
