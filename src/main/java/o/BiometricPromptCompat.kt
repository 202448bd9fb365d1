package o

import android.hardware.biometrics.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

/**
 * A screen's biometric prompt: [a] is the screen's child fragment manager, where the biometric fragment ([o_2])
 * is added, and [callback] gets the prompt's result (it is kept in the activity's [BiometricViewModel], which the
 * fragment reads).
 */
class BiometricPromptCompat(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback) {
    @JvmField val a: FragmentManager = fragment.childFragmentManager

    init {
        ViewModelProvider(fragment.requireActivity())[BiometricViewModel::class.java].callback = callback
    }
}
