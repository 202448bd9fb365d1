package app.lifecycle;

import android.os.Bundle;

import c7.f6_2;

import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

/**
 * Both kinds ignore the request key and the bundle. kind 0 launches PinInputLaunchBlockC, any
 * other kind launches PinInputLaunchBlockD.
 */
public final class FragmentResultListener extends ae.l_2 implements zd.c_2 {
    public final int kind;
    public final PinInputFragment fragment;

    public FragmentResultListener(PinInputFragment pinInputFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = pinInputFragment;
    }

    /**
     * Takes the bundle first and the key second, the reverse of invoke's argument order.
     */
    public final void onResult(Bundle bundle, String requestKey) {
        switch (this.kind) {
            case 0:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("<anonymous parameter 1>", bundle);
                // Both blocks get the same arguments, 2 and null. Only the block class differs
                // between kinds.
                com.bumptech.glide.c_2.O(this.fragment.getViewModel(), new PinInputLaunchBlockC(2, null));
                return;
            default:
                f6_2.n("<anonymous parameter 0>", requestKey);
                f6_2.n("<anonymous parameter 1>", bundle);
                com.bumptech.glide.c_2.O(this.fragment.getViewModel(), new PinInputLaunchBlockD(2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        nd.q_2 unit = nd.q_2.a;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // The first argument is the key and the second the bundle. Swapping the casts
                // would throw ClassCastException.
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
