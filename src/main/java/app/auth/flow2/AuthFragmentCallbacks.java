/*
 * One-argument callback bound to an AuthFragment that pushes a value into the fragment's views or
 * its view model, with variant choosing which. Variants 0, 1 and 5 take a Boolean and pass it to
 * setLoading. Variant 2 shows a resolved error text on the phone input, 3 sets the input's country
 * and 4 sets the phone number. Any other variant sends the country to the view model as an intent.
 * Each branch returns Unit.
 */
package app.auth.flow2;

import app.support.ApiError;

import c7.f6_2;

import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_auth_impl.auth.presentation.auth.AuthFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class AuthFragmentCallbacks extends Lambda implements Function1 {
    public final int variant;
    public final AuthFragment fragment;

    public AuthFragmentCallbacks(AuthFragment authFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = authFragment;
    }

    /**
     * Variant 0 enables the secondary button when z is true. Variant 1 hides the keyboard when z
     * is true, then shows or hides the content block. Variant 5 reaches the default branch and
     * toggles the main button's visibility.
     */
    public final void setLoading(boolean z) {
        switch (this.variant) {
            case 0:
                this.fragment.getBinding13().secondaryButton.setEnabled(z);
                return;
            case 1:
                if (z) {
                    ApiError.hideKeyboard(this.fragment.requireView());
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the content block and the secondary
                // button always end up with opposite visibility.
                this.fragment.getBinding13().contentBlock.rootView.setVisibility(z ? 0 : 8);
                this.fragment.getBinding13().secondaryButton.setVisibility(z ? 8 : 0);
                return;
            default:
                this.fragment.getBinding13().button.setVisibility(z ? 0 : 8);
                return;
        }
    }

    /**
     * Only variant 3 writes straight into the input widget. Calls from invoke's default branch
     * instead send an UpdateCountryCoroutine intent with the country to the view model.
     */
    public final void onCountrySelected(PhoneNumberCountry phoneNumberCountry) {
        switch (this.variant) {
            case 3:
                this.fragment.getBinding13().phoneNumberInput.setCountry(phoneNumberCountry);
                return;
            default:
                SimpleSyntaxExtensionsKt.intent(this.fragment.getViewModel(), new UpdateCountryCoroutine(phoneNumberCountry, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                setLoading(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                setLoading(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                // The StringResource is resolved against the fragment's context into display text
                // before it is set as the input's error.
                String error = StringResourceKt.resolveString(this.fragment.requireContext(), (StringResource) obj);
                this.fragment.getBinding13().phoneNumberInput.setError(error);
                return Unit.INSTANCE;
            case 3:
                onCountrySelected((PhoneNumberCountry) obj);
                return Unit.INSTANCE;
            case 4:
                AuthFragment authFragment = this.fragment;
                String str = (String) obj;
                f6_2.n("it", str);
                authFragment.getBinding13().phoneNumberInput.setPhoneNumber(str, false);
                return Unit.INSTANCE;
            case 5:
                setLoading(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                onCountrySelected((PhoneNumberCountry) obj);
                return Unit.INSTANCE;
        }
    }
}
