/*
 * Typed holder for the views of the PIN screen layout. The static bind method looks up each
 * required child of an already inflated root by id and builds the binding only when all five are
 * found. The constructor just stores the references, and getRoot returns the root
 * ConstraintLayout.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ru.zalsavel.core_views.view.pin.PinKeyboard;
import ru.zalsavel.core_views.view.pin.PinView;

import taxi.protaxi.R;

public final class PinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CircularProgressIndicator progressIndicator;
    public final PinKeyboard pinKeyboard;
    public final PinView pinView;
    public final TextView subtitleView;
    public final TextView titleView;

    public PinBinding(ConstraintLayout constraintLayout, CircularProgressIndicator circularProgressIndicator, PinKeyboard pinKeyboard, PinView pinView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.progressIndicator = circularProgressIndicator;
        this.pinKeyboard = pinKeyboard;
        this.pinView = pinView;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    public static PinBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null the error
        // at the end can name exactly that view.
        int i = R.id.cpi_pin;
        // Lookups run in a fixed order, and the nested ifs stop at the first missing view, so
        // later ids are never searched.
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
        if (circularProgressIndicator != null) {
            i = R.id.pk_pin;
            PinKeyboard pinKeyboard = (PinKeyboard) ViewBindings.findChildViewById(view, i);
            if (pinKeyboard != null) {
                i = R.id.pv_pin;
                PinView pinView = (PinView) ViewBindings.findChildViewById(view, i);
                if (pinView != null) {
                    i = R.id.tv_pin_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_pin_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root itself is cast to ConstraintLayout, so a root of any other
                            // type fails with ClassCastException.
                            return new PinBinding((ConstraintLayout) view, circularProgressIndicator, pinKeyboard, pinView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if the keyboard is missing, i still
        // equals R.id.pk_pin and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
