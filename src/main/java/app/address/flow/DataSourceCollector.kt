package app.address.flow

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

class DataSourceCollector(
    private val repo: AddressRepository
) : suspend (ContainerProvider) -> Unit {
    /** The form the Java click reference builds it in (an intent block, ClickActionReference kind 21). */
    constructor(repo: AddressRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repo)

    override suspend fun invoke(container: ContainerProvider) = collect(container)

    suspend fun collect(container: ContainerProvider) {
        // Passes on only the current city, not the street or coordinates.
        container.emit(NavigatedToSelectStreet(repo.getAddress().city))
    }
}
