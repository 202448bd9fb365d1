/*
 * Fragment-result callback for PinInputFragment. It ignores the request key and bundle and only
 * starts an Orbit intent on the fragment's view model: PinInputLaunchBlockC when kind is 0, and
 * PinInputLaunchBlockD for any other kind. invoke adapts the two-argument Function2 call to
 * onResult and returns Unit.
 */
package app.lifecycle;

import android.os.Bundle;

import c7.f6_2;

import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class FragmentResultListener extends Lambda implements Function2 {
    public final int kind;
    public final PinInputFragment fragment;

    public FragmentResultListener(PinInputFragment pinInputFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = pinInputFragment;
    }

    public final void onResult(Bundle bundle, String requestKey) {
        switch (this.kind) {
            case 0:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("<anonymous parameter 1>", bundle);
                // Neither the key nor the bundle is passed on to the launch block; only the chosen
                // block class differs between the two kinds.
                SimpleSyntaxExtensionsKt.intent(this.fragment.getViewModel(), new PinInputLaunchBlockC(2, null));
                return;
            default:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("<anonymous parameter 1>", bundle);
                SimpleSyntaxExtensionsKt.intent(this.fragment.getViewModel(), new PinInputLaunchBlockD(2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // The arguments arrive as (key, bundle) but onResult takes them as (bundle, key),
                // so the order is swapped here. A non-String first argument or a non-Bundle second
                // argument throws ClassCastException.
                onResult((Bundle) obj2, str);
                return unit;
            }
            default: {
                String str2 = (String) obj;
                onResult((Bundle) obj2, str2);
                return unit;
            }
        }
    }
}
