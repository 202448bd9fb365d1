package app.auth.flow2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun ContainerProvider.showContacts() {
    // Emits NavigatedToContacts only; no state is read or changed here.
    this.postSideEffect(NavigatedToContacts.INSTANCE)
}

/** The contacts button's intent (AuthFragmentActions starts it): [showContacts] (arity and completion as the intent's suspend lambdas take them). */
class ShowScreenCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) = container.showContacts()
}
