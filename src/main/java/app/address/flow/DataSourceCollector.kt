package app.address.flow

import app.context.ContainerProvider

class DataSourceCollector(
    private val repo: AddressRepository
) {

    suspend fun collect(container: ContainerProvider) {
        // Passes on only the current city, not the street or coordinates.
        container.emit(NavigatedToSelectStreet(repo.getAddress().city))
    }
}
