package app.address.flow

import app.context.SimpleContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The location selection screen's loading reducers and its state's equality. */
class LocationSelectionStateTest {

    private val chosen = LocationSelectionState("Омск", "Ленина", false, true, true)

    @Test
    fun loadingOnAndOffChangeOnlyTheLoadingFlag() {
        val loading = StateReducer.loadingOn.invoke(SimpleContext(chosen)) as LocationSelectionState
        assertEquals(LocationSelectionState("Омск", "Ленина", true, true, true), loading)

        val done = StateReducer.loadingOff.invoke(SimpleContext(loading)) as LocationSelectionState
        assertEquals(chosen, done)
        assertEquals(chosen.hashCode(), done.hashCode())
    }

    @Test
    fun statesWithAnotherStreetDiffer() {
        assertNotEquals(chosen, LocationSelectionState.copy(chosen, null, "Мира", false, false, false, 29))
    }
}
