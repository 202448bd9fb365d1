/*
 * Loads suggestions from the repository's sources when the source list passes isAcceptable;
 * otherwise emits SourcesNotAcceptable to the container instead.
 */
package app.address.flow

import app.context.ContainerProvider
import checks.isAcceptable

class SuggestionBranch(
    private val sources: List<Int>,
    private val repo: AddressRepository
) {
    suspend fun run(container: ContainerProvider) {
        if (sources.isAcceptable()) {
            repo.loadFromSources(container)
        } else {
            container.emit(SourcesNotAcceptable)
        }
    }
}
