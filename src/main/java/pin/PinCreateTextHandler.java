/*
 * One-argument callback bound to a PinCreateFragment that applies one piece of state to its views,
 * with the index fixed at construction picking which. Index 0 sets the title text, 1 the subtitle,
 * 2 clears the PIN view, and 3 toggles the keypad's right custom button. Any other index submits
 * the received string as a PIN through the OtpViewModel.
 */
package pin;

import android.widget.TextView;

import kotlin.Unit;

import c7.f6_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.core_views.view.pin.PinView;
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class PinCreateTextHandler extends Lambda implements Function1 {
    public final int index;
    public final PinCreateFragment fragment;

    public PinCreateTextHandler(PinCreateFragment pinCreateFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = pinCreateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        
        PinCreateFragment pinCreateFragment = this.fragment;
        switch (index) {
            case 0:
                StringResource stringResource = (StringResource) obj;
                f6_2.n("it", stringResource);
                // The resource is resolved against the fragment's context, and requireContext
                // throws if the fragment is not attached.
                String title = StringResourceKt.resolveString(pinCreateFragment.requireContext(), stringResource);
                pinCreateFragment.getBinding().titleView.setText(title);
                return unit;
            case 1:
                StringResource stringResource2 = (StringResource) obj;
                f6_2.n("it", stringResource2);
                String subtitle = StringResourceKt.resolveString(pinCreateFragment.requireContext(), stringResource2);
				TextView textView = pinCreateFragment.getBinding().subtitleView;
				f6_2.l("tvPinSubtitle", textView);
				// 0 and 8 are View.VISIBLE and View.GONE, so an empty resolved subtitle hides the
				// view; visibility is set before the text.
				textView.setVisibility(subtitle.length() > 0 ? 0 : 8);
				pinCreateFragment.getBinding().subtitleView.setText(subtitle);
				return unit;
            case 2:
                String str = (String) obj;
                f6_2.n("it", str);
                // Only an empty pin is acted on, and a non-empty value leaves the view unchanged.
                // The view's pin is cleared, redrawn, and then its change listener is given the
                // new empty value.
                if (str.length() == 0) {
                    
                    PinView pinView = pinCreateFragment.getBinding().pinView;
                    pinView.pin = "";
                    pinView.refresh();
                    pinView.onPinChangeListener.invoke(pinView.pin);
                }
                return unit;
            case 3:
                // A null argument throws NullPointerException when it is unboxed.
                boolean visible = ((Boolean) obj).booleanValue();
                
                pinCreateFragment.getBinding().pinKeyboard.setRightCustomButtonVisible(visible);
                return unit;
            default:
                String str2 = (String) obj;
                f6_2.n("it", str2);
                OtpViewModel otpViewModel = (OtpViewModel) pinCreateFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(otpViewModel, new PinCodeSubmitCoroutine(str2, otpViewModel));
                return unit;
        }
    }
}
