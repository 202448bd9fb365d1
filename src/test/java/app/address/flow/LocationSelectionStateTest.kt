/*
 * Checks that the loadingOn and loadingOff reducers, applied through a SimpleContext holding the
 * current state, change only the third field of LocationSelectionState and keep the rest as it
 * was.
 */
package app.address.flow

import app.context.SimpleContext
import org.junit.Assert.assertEquals
import org.junit.Test

/** The location selection screen's loading reducers. */
class LocationSelectionStateTest {

    private val chosen = LocationSelectionState("Омск", "Ленина", false, true, true)

    @Test
    fun loadingOnAndOffChangeOnlyTheLoadingFlag() {
        val loading = StateReducer.loadingOn.invoke(SimpleContext(chosen)) as LocationSelectionState
        assertEquals(LocationSelectionState("Омск", "Ленина", true, true, true), loading)

        val done = StateReducer.loadingOff.invoke(SimpleContext(loading)) as LocationSelectionState
        assertEquals(chosen, done)
        // Equal hash codes confirm the restored state matches the original as a value, in hashing
        // as well as in equals.
        assertEquals(chosen.hashCode(), done.hashCode())
    }
}
