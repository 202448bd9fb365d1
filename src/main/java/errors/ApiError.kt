package errors

import app.cache3.ReadWriteValue
import app.cache3.Written
import android.view.View
import viewrelease.ViewReleaser

/**
 * Loading through an in-memory cached value (domain.flow.ResultContinuation is the suspend state of [load]), and
 * letting go of a destroyed screen view ([unbind]).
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

    /** Lets go of what the destroyed view of a screen still holds (its lists' adapters, see ViewReleaser). */
    @JvmStatic
    fun unbind(view: View) = ViewReleaser.release(view)
}
