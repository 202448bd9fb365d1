package o;

import androidx.fragment.app.FragmentManager;

/**
 * A screen's biometric prompt (androidx.biometric's BiometricPrompt, under the name the PIN screen's code gives it;
 * app.lifecycle.PinInputAction kind 0 builds it): {@code a} is the screen's child fragment manager, where the
 * biometric fragment ({@link o_2}) is added. The executor and the callback that get the result are kept in the
 * activity's {@link z_2}.
 */
public final class v_2 {
    public FragmentManager a;
}
