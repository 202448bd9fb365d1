package app.address.flow

import app.context.ContainerProvider

class AddressEmitCollector {

    suspend fun collect(container: ContainerProvider) {
        // Emits a fixed navigation event with no address data, so no repository is needed.
        container.emit(NavigatedToSelectCity.INSTANCE)
    }
}
