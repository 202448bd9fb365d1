/*
 * Holds the views of the manager rating screen. bind finds the rating bar, the dissatisfaction
 * text field and the send and cancel buttons through Views.require, so an absent id stops binding
 * with a NullPointerException that names it, and the root itself must be a ConstraintLayout.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import taxi.protaxi.R;

/** Binding of layout fragment_rate_manager: stars, the dissatisfaction field, send and cancel. */
public final class FragmentRateManagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RatingBar rbRateManager;
    public final TextInputEditText etRateManagerDissatisfaction;
    public final Button btnRateManagerSend;
    public final Button btnRateManagerCancel;

    private FragmentRateManagerBinding(ConstraintLayout rootView, RatingBar rbRateManager, TextInputEditText etRateManagerDissatisfaction,
            Button btnRateManagerSend, Button btnRateManagerCancel) {
        this.rootView = rootView;
        this.rbRateManager = rbRateManager;
        this.etRateManagerDissatisfaction = etRateManagerDissatisfaction;
        this.btnRateManagerSend = btnRateManagerSend;
        this.btnRateManagerCancel = btnRateManagerCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRateManagerBinding bind(View view) {
        // Arguments evaluate left to right, so the root cast is checked first, and when several
        // ids are absent the earliest one in this order is reported.
        return new FragmentRateManagerBinding((ConstraintLayout) view,
                Views.require(view, R.id.rb_rate_manager_ratingbar), Views.require(view, R.id.et_rate_manager_dissatisfaction),
                Views.require(view, R.id.btn_rate_manager_send), Views.require(view, R.id.btn_rate_manager_cancel));
    }
}
