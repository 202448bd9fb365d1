package app.address.flow

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

class AddressCollector(
    private val repo: AddressRepository
) : suspend (ContainerProvider) -> Unit {
    /** The form the Java click reference builds it in (an intent block, ClickActionReference kind 22). */
    constructor(repo: AddressRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repo)

    override suspend fun invoke(container: ContainerProvider) = collect(container)

    suspend fun collect(container: ContainerProvider) {
        // Hands back whatever address the repository holds at this moment.
        container.emit(NavigatedBackWithAddress(repo.getAddress()))
    }
}
