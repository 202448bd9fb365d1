package app.fullname

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

/** The typed first name goes into the state. */
class UpdateFirstNameCoroutine(
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce<FullNameEditingState> { FullNameEditingState.copy(state, null, name, null, null, 13) }
    }
}

/** The typed middle name goes into the state. */
class UpdateMiddleNameCoroutine(
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce<FullNameEditingState> { FullNameEditingState.copy(state, null, null, null, name, 7) }
    }
}

/** The typed last name goes into the state. */
class UpdateLastNameCoroutine(
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(syntax: ContainerProvider) {
        syntax.reduce<FullNameEditingState> { FullNameEditingState.copy(state, null, null, name, null, 11) }
    }
}
