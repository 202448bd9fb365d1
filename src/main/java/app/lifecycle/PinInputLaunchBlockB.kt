package app.lifecycle

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R

/**
 * The logout button of the PIN input screen (PinInputAction kind 3): the screen asks for confirmation, whose
 * answer comes back to PinInputViewModel.trackLogoutConfirmation (as PinInputViewModel.logout does).
 */
class PinInputLaunchBlockB(
    @Suppress("UNUSED_PARAMETER") viewModel: PinInputViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.postSideEffect(NavigatedToLogout(StringResource.IntResource(R.string.pin_input_logout)))
    }
}
