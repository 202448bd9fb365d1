package app.address.flow

import app.context.ContainerProvider
import kotlin.coroutines.Continuation

class AddressEmitCollector() : suspend (ContainerProvider) -> Unit {
    /** The form the Java click reference builds it in (an intent block, ClickActionReference kind 20). */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this()

    override suspend fun invoke(container: ContainerProvider) = collect(container)

    suspend fun collect(container: ContainerProvider) {
        // Emits a fixed navigation event with no address data, so no repository is needed.
        container.emit(NavigatedToSelectCity.INSTANCE)
    }
}
