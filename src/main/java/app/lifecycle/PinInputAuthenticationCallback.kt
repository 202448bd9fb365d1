package app.lifecycle

import android.hardware.biometrics.BiometricPrompt
import org.orbitmvi.orbit.syntax.simple.intent
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment

/**
 * The PIN input screen's answer from the fingerprint prompt: a recognised fingerprint counts as the right PIN
 * (the sign-in goes on as after a correct code); a failure or a cancel leaves the PIN keypad to the user.
 */
internal class PinInputAuthenticationCallback(private val fragment: PinInputFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        val viewModel = fragment.viewModel
        viewModel.intent { viewModel.confirmLogout(this) }
    }
}
