/*
 * Posts a side effect that opens the date range picker with the current filters' date range; a
 * state other than FiltersState makes the cast throw.
 */
package app.media

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0

class MediaLoadContinuation : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(block: ContainerProvider) {
        block.a0(
            NavigatedToDateRangePicker((block.content as FiltersState).filters.dateRange)
        )
    }
}
