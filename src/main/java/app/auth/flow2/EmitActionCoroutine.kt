package app.auth.flow2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun ContainerProvider.emitTerms() {
    // Emits NavigatedToTerms only; no state is read or changed here.
    this.postSideEffect(NavigatedToTerms.INSTANCE)
}

/** The licence text's intent (AuthFragmentActions starts it): [emitTerms] (arity and completion as the intent's suspend lambdas take them). */
class EmitActionCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) = container.emitTerms()
}
