package app.orders

import graph.PinInputViewModelFactory
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment

/**
 * Creates the PIN input screen's view model for the factory that app.lifecycle.PinInputAction builds (kind 2, the
 * only one the app creates): through the screen's own view-model factory, with [canUseBiometric] (the build's flag
 * and the device's biometric check) saying whether the fingerprint prompt is offered.
 */
internal class BiometricPromptLambda(
    @JvmField val kind: Int,
    private val fragment: PinInputFragment,
    private val canUseBiometric: Boolean,
) : () -> Any {
    override fun invoke(): Any = (fragment.viewModelFactory as PinInputViewModelFactory).create(canUseBiometric)
}
