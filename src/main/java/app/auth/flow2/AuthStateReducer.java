/*
 * Lambda that does two unrelated jobs depending on variant. Variants 0 and 1, shared as
 * ENABLE_CONTINUE and DISABLE_CONTINUE, are Orbit reducers that copy the current AuthState with
 * only isLoading changed. Any other variant takes a Fragment, looks up its required child views by
 * ID and wraps them in a PhoneNumberInputBinding. If any of those views is absent, it throws.
 */
package app.auth.flow2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import c7.f6_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.zalsavel.component.phone_number_input.PhoneNumberInput;

import taxi.protaxi.R;

import layouts.ContentBinding;
import ui.bindings2.PhoneNumberInputBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;
import androidx.viewbinding.ViewBindings;

public final class AuthStateReducer extends Lambda implements Function1 {
    public static final AuthStateReducer ENABLE_CONTINUE = new AuthStateReducer(0);
    public static final AuthStateReducer DISABLE_CONTINUE = new AuthStateReducer(1);
    public final int variant;

    public AuthStateReducer(int variant) {
        super(1);
        this.variant = variant;
    }

    public final AuthState reduce(SimpleContext context) {
        switch (this.variant) {
            case 0:
                f6_2.n("$this$reduce", context);
                // Mask 31 keeps every field except isLoading, which becomes true. The null and
                // false arguments for the kept fields are ignored.
                return AuthState.copy((AuthState) context.getState(), null, null, null, false, true, 31);
            default:
                f6_2.n("$this$reduce", context);
                // Same mask, but isLoading becomes false.
                return AuthState.copy((AuthState) context.getState(), null, null, null, false, false, 31);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                View view = fragment.requireView();
                // Each nested step sets id before its lookup. When a lookup returns null, control
                // falls through to the throw with id naming the missing view. For example, a
                // missing continue button leaves id at R.id.btn_auth_continue.
                int id = R.id.btn_auth_contacts;
                MaterialButton contactsButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_auth_contacts);
                if (contactsButton != null) {
                    id = R.id.btn_auth_continue;
                    Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_auth_continue);
                    if (continueButton != null) {
                        id = R.id.guide_auth_left;
                        // The two guidelines and the toolbar are only checked for presence; they
                        // are not passed to the binding.
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_auth_left) != null) {
                            id = R.id.guide_auth_right;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_auth_right) != null) {
                                id = R.id.layout_auth_progress;
                                View progressView = ViewBindings.findChildViewById(view, R.id.layout_auth_progress);
                                if (progressView != null) {
                                    // The progress layout is wrapped with ContentBinding.bind and
                                    // passed to the binding as a nested binding.
                                    ContentBinding progressBinding = ContentBinding.bind(progressView);
                                    id = R.id.pni_auth_phone_number;
                                    PhoneNumberInput phoneInput = (PhoneNumberInput) ViewBindings.findChildViewById(view, R.id.pni_auth_phone_number);
                                    if (phoneInput != null) {
                                        id = R.id.tb_auth;
                                        if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_auth) != null) {
                                            id = R.id.tv_auth_license;
                                            TextView licenseView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_auth_license);
                                            if (licenseView != null) {
                                                // The root view is cast to ConstraintLayout, so a
                                                // root of another type fails with ClassCastException
                                                // instead of the message below.
                                                return new PhoneNumberInputBinding((ConstraintLayout) view, contactsButton, continueButton, progressBinding, phoneInput, licenseView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its resource name for the error
                // message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
