/*
 * Turns loading on, loads city suggestions through the container, turns loading off, then saves
 * the address, in that order.
 */
package app.address.flow

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class AddressSequenceUpdate(
    private val repo: AddressRepository
) {

    suspend fun update(container: ContainerProvider) {
        container.reduce(StateReducer.loadingOn)
        repo.loadCitySuggestions(container)
        container.reduce(StateReducer.loadingOff)
        repo.saveAddress(container)
    }
}
