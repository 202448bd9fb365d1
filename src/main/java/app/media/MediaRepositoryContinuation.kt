/*
 * Reduces the Orbit container's state with a StateReducer built from 2 and the constructor's pair
 * of longs, passed on unchanged.
 */
package app.media

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import app.reducers.StateReducer
import kotlin.Pair

class MediaRepositoryContinuation(
    private val dataSource: Pair<Long, Long>
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(block: ContainerProvider) {
        block.n0(StateReducer(2, dataSource))
    }
}
