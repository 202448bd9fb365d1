package app.lifecycle

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The companies screen answered the PIN input screen (request key pinInputCompaniesRequestKey, a company is
 * chosen): the sign-in goes on to the main screen, as on PIN creation (pin.ConsumeFlowCoroutine).
 */
class PinInputLaunchBlockC(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.postSideEffect(NavigatedToMain.INSTANCE)
    }
}
