package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import taxi.protaxi.R;

/** Binding of layout fragment_rate_manager: stars, the dissatisfaction field, send and cancel. */
public final class FragmentRateManagerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RatingBar rbRateManager;
    public final TextInputEditText etRateManagerDissatisfaction;
    public final Button btnRateManagerSend;
    public final Button btnRateManagerCancel;

    private FragmentRateManagerBinding(LinearLayout rootView, RatingBar rbRateManager, TextInputEditText etRateManagerDissatisfaction,
            Button btnRateManagerSend, Button btnRateManagerCancel) {
        this.rootView = rootView;
        this.rbRateManager = rbRateManager;
        this.etRateManagerDissatisfaction = etRateManagerDissatisfaction;
        this.btnRateManagerSend = btnRateManagerSend;
        this.btnRateManagerCancel = btnRateManagerCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRateManagerBinding bind(View view) {
        return new FragmentRateManagerBinding((LinearLayout) view,
                Views.require(view, R.id.rb_rate_manager), Views.require(view, R.id.et_rate_manager_dissatisfaction),
                Views.require(view, R.id.btn_rate_manager_send), Views.require(view, R.id.btn_rate_manager_cancel));
    }
}
