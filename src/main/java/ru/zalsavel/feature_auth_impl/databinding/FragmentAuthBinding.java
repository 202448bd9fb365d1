/*
 * Binds the sign-in layout's phone input, contacts button, continue button and license text to
 * typed fields for the auth screen. The constructor is private, so a binding is built only by
 * bind, which looks each child up by ID in a fixed order and builds the binding only when every
 * one is found. The layout's root becomes rootView and is what getRoot hands back.
 */
package ru.zalsavel.feature_auth_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalsavel.component.phone_number_input.PhoneNumberInput;

import taxi.protaxi.R;

/**
 * Views of fragment_auth that AuthFragment binds.
 */
public final class FragmentAuthBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PhoneNumberInput inputAuthPhone;
    public final MaterialButton btnAuthContacts;
    public final Button btnAuthContinue;
    public final TextView tvAuthLicense;

    private FragmentAuthBinding(ConstraintLayout rootView, PhoneNumberInput inputAuthPhone, MaterialButton btnAuthContacts, Button btnAuthContinue, TextView tvAuthLicense) {
        this.rootView = rootView;
        this.inputAuthPhone = inputAuthPhone;
        this.btnAuthContacts = btnAuthContacts;
        this.btnAuthContinue = btnAuthContinue;
        this.tvAuthLicense = tvAuthLicense;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById on the root. id is reassigned before every
     * search, so when one comes back null the nested checks fall through with id still naming that
     * view.
     */
    public static FragmentAuthBinding bind(View view) {
        int id = R.id.pni_auth_phone_number;
        PhoneNumberInput inputAuthPhone = ViewBindings.findChildViewById(view, id);
        if (inputAuthPhone != null) {
            id = R.id.btn_auth_contacts;
            MaterialButton btnAuthContacts = ViewBindings.findChildViewById(view, id);
            if (btnAuthContacts != null) {
                id = R.id.btn_auth_continue;
                Button btnAuthContinue = ViewBindings.findChildViewById(view, id);
                if (btnAuthContinue != null) {
                    id = R.id.tv_auth_license;
                    TextView tvAuthLicense = ViewBindings.findChildViewById(view, id);
                    if (tvAuthLicense != null) {
                        return new FragmentAuthBinding((ConstraintLayout) view, inputAuthPhone, btnAuthContacts, btnAuthContinue, tvAuthLicense);
                    }
                }
            }
        }
        // For example, with btn_auth_continue absent, the first two checks pass, id is still
        // R.id.btn_auth_continue here, and the message carries that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
