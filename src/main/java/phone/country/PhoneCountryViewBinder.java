/*
 * Singleton two-argument function that inflates the phone-number country row into the given parent
 * and finds its icon, code and title views. It wraps them with the root in a CardItemBinding. When
 * a child is absent, it throws with the resource name of the first missing view, checked in the
 * order icon, code, title.
 */
package phone.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import taxi.protaxi.R;

import ui.binding.CardItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the phone number country item and binds its views.
 */

public final class PhoneCountryViewBinder extends Lambda implements Function2 {
    public static final PhoneCountryViewBinder INSTANCE = new PhoneCountryViewBinder(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // attachToRoot is false, so the caller attaches the view; the root is later cast to
        // ConstraintLayout, so the layout's root must be one.
        View viewInflate = ((LayoutInflater) layoutInflater).inflate(R.layout.item_phone_number_country, (ViewGroup) parent, false);
        // missingId always holds the id of the view about to be looked up, so a null lookup leaves
        // it naming that view; for example, if the icon is found but the code is null, it stays at
        // the code id.
        int missingId = R.id.iv_phone_number_country_icon;
        ImageView iVImage = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_phone_number_country_icon);
        if (iVImage != null) {
            missingId = R.id.tv_phone_number_country_code;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_phone_number_country_code);
            if (textView != null) {
                missingId = R.id.tv_phone_number_country_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_phone_number_country_title);
                if (textView2 != null) {
                    return new CardItemBinding((ConstraintLayout) viewInflate, iVImage, textView, textView2);
                }
            }
        }
        // Reached only after a lookup returned null.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PhoneCountryViewBinder(int arity) {
        super(arity);
    }
}
