package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** The flow steps of the reply upload chain (app.sync3.SyncStartJob), under the names its compiled form gave them. */
object ApiError {

    /** [flow] with [action] run on each item as it passes. */
    fun <T> onEachItem(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    /** Collects [flow] to its end, for what its steps do. */
    suspend fun collectAll(flow: Flow<*>) = flow.collect()
}
