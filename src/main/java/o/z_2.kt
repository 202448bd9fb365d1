package o

import android.hardware.biometrics.BiometricPrompt
import androidx.lifecycle.ViewModel
import java.util.concurrent.Executor

/**
 * What the biometric fragment ([o_2]) shares with the screen that asks for authentication, kept per activity
 * (androidx.biometric's BiometricViewModel, under the name and fields the PIN screen's code uses): [d] the executor
 * and [e] the callback that get the result, [f] the prompt info, [g] the crypto object the prompt authenticates
 * (null for none), [k] the text that replaces the negative button's, [n] whether a result is awaited from the
 * device-credential screen, [p] whether the prompt waits before it is shown.
 */
class z_2 : ViewModel() {
    @JvmField var d: Executor? = null
    @JvmField var e: BiometricPrompt.AuthenticationCallback? = null
    @JvmField var f: t_2? = null
    @JvmField var g: BiometricPrompt.CryptoObject? = null
    @JvmField var k: CharSequence? = null
    @JvmField var n: Boolean = false
    @JvmField var p: Boolean = false
}
