package app.lifecycle

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R

/**
 * The fingerprint button of the PIN input screen (PinInputAction kind 2): asks the screen to show the
 * biometric prompt; a recognised fingerprint then goes on as a correct PIN (PinInputAuthenticationCallback).
 */
class PinInputLaunchBlockA(
    @Suppress("UNUSED_PARAMETER") viewModel: PinInputViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.postSideEffect(NavigatedToBiometric(StringResource.IntResource(R.string.pin_input_biometric_desc)))
    }
}
