package app.address.flow

import app.context.ContainerProvider

class AddressCollector(
    private val repo: AddressRepository
) {

    suspend fun collect(container: ContainerProvider) {
        // Hands back whatever address the repository holds at this moment.
        container.emit(NavigatedBackWithAddress(repo.getAddress()))
    }
}
