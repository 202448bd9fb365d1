package o

import android.hardware.biometrics.BiometricPrompt
import androidx.lifecycle.ViewModel

/**
 * What the biometric fragment ([o_2]) shares with the screen that asks for authentication, kept per activity:
 * [f] the prompt info, [g] the crypto object the prompt authenticates (null for none), [k] the text that replaces
 * the negative button's, [n] whether a result is awaited from the device-credential screen, [p] whether the
 * prompt waits before it is shown, and the screen's [callback].
 */
class BiometricViewModel : ViewModel() {
    @JvmField var f: t_2? = null
    @JvmField var g: BiometricPrompt.CryptoObject? = null
    @JvmField var k: CharSequence? = null
    @JvmField var n: Boolean = false
    @JvmField var p: Boolean = false
    @JvmField var callback: BiometricPrompt.AuthenticationCallback? = null
}
