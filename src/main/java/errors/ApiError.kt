package errors

import app.cache3.ReadWriteValue
import app.cache3.Written

/**
 * Loading through an in-memory cached value (domain.flow.ResultContinuation is the suspend state of [load]).
 */
object ApiError {

    /**
     * The value kept in [value] once it has been written; otherwise, or when [forceRefresh] is set, the answer of
     * [fetch], which is kept for the next call. A failing [fetch] leaves the kept value as it was.
     */
    @JvmStatic
    suspend fun load(value: ReadWriteValue, forceRefresh: Boolean, fetch: suspend () -> Any?): Any? {
        val state = value.state
        if (!forceRefresh && state is Written) return state.value
        val loaded = fetch()
        value.setValue(loaded)
        return loaded
    }
}
