/*
 * Two-argument result callback bound to a PinCreateFragment. On each call it casts the String and
 * Bundle it receives and passes them to f6_2.n, then starts an intent on the fragment's
 * OtpViewModel. The index fixed at construction picks which coroutine object is launched.
 */
package pin;

import android.os.Bundle;

import kotlin.Unit;

import c7.f6_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class PinCreateResultListener extends Lambda implements Function2 {
    public final int index;
    public final PinCreateFragment fragment;

    public PinCreateResultListener(PinCreateFragment pinCreateFragment, int index) {
        super(2);
        this.index = index;
        this.fragment = pinCreateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        
        PinCreateFragment pinCreateFragment = this.fragment;
        // Index 0 launches ConsumeFlowCoroutine and every other index launches
        // CollectFlowCoroutine. The contents of the arguments are never read.
        switch (index) {
            case 0:
                // The arguments are cast first, so a first argument that is not a String, or a
                // second that is not a Bundle, throws ClassCastException before the view model is
                // touched.
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                f6_2.n("<anonymous parameter 0>", str);
                f6_2.n("<anonymous parameter 1>", bundle);
                // getViewModel's result is cast to OtpViewModel, so the fragment must hold that
                // type or this throws.
                OtpViewModel otpViewModel = (OtpViewModel) pinCreateFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(otpViewModel, new ConsumeFlowCoroutine());
                return unit;
            default:
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                f6_2.n("<anonymous parameter 0>", str2);
                f6_2.n("<anonymous parameter 1>", bundle2);
                OtpViewModel otpViewModel2 = (OtpViewModel) pinCreateFragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(otpViewModel2, new CollectFlowCoroutine());
                return unit;
        }
    }
}
