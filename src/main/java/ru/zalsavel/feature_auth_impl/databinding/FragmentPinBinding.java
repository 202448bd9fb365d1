/*
 * Binds the PIN layout's fingerprint button, PIN keyboard, PIN dots view, progress layout, title
 * and subtitle to typed fields. bind checks six children by ID, one after another. It builds the
 * binding only when all are found; otherwise it throws naming the first absent one. The title,
 * tv_pin_title, is the view the PIN screens shake on a wrong PIN.
 */
package ru.zalsavel.feature_auth_impl.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalsavel.core_views.view.pin.PinKeyboard;
import ru.zalsavel.core_views.view.pin.PinView;

import taxi.protaxi.R;

/** View binding of fragment_pin as the PIN input screen reads it. */
public final class FragmentPinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton fingerprintButton;
    public final PinKeyboard pinKeyboard;
    public final PinView pinView;
    public final SwipeRefreshLayout progressView;
    public final TextView titleView;
    public final TextView tvPinSubtitle;

    /**
     * Unlike bind, this public constructor checks nothing, so a caller building the binding
     * directly must pass the layout's own views, none of them null.
     */
    public FragmentPinBinding(ConstraintLayout rootView, ImageButton fingerprintButton, PinKeyboard pinKeyboard, PinView pinView,
            SwipeRefreshLayout progressView, TextView titleView, TextView tvPinSubtitle) {
        this.rootView = rootView;
        this.fingerprintButton = fingerprintButton;
        this.pinKeyboard = pinKeyboard;
        this.pinView = pinView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.tvPinSubtitle = tvPinSubtitle;
    }

    /**
     * id is reassigned before every lookup, so at the throw it still holds the ID that came back
     * null. With srl_pin_progress absent, the first three checks pass and the message names
     * srl_pin_progress.
     */
    public static FragmentPinBinding bind(View view) {
        int id = R.id.ib_pin_fingerprint;
        ImageButton fingerprintButton = ViewBindings.findChildViewById(view, id);
        if (fingerprintButton != null) {
            id = R.id.pk_pin;
            PinKeyboard pinKeyboard = ViewBindings.findChildViewById(view, id);
            if (pinKeyboard != null) {
                id = R.id.pv_pin;
                PinView pinView = ViewBindings.findChildViewById(view, id);
                if (pinView != null) {
                    id = R.id.srl_pin_progress;
                    SwipeRefreshLayout progressView = ViewBindings.findChildViewById(view, id);
                    if (progressView != null) {
                        id = R.id.tv_pin_title;
                        TextView titleView = ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            id = R.id.tv_pin_subtitle;
                            TextView tvPinSubtitle = ViewBindings.findChildViewById(view, id);
                            if (tvPinSubtitle != null) {
                                // The root is cast rather than looked up, so fragment_pin's top
                                // element must be a ConstraintLayout.
                                return new FragmentPinBinding((ConstraintLayout) view, fingerprintButton, pinKeyboard, pinView,
                                        progressView, titleView, tvPinSubtitle);
                            }
                        }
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
