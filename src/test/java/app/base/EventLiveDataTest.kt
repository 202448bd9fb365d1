/*
 * Checks that EventLiveData acts as a one-off event holder. Each value set goes once to every
 * observer registered at that moment, and an observer added later never receives a value that was
 * set before it arrived.
 */
package app.base

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventLiveDataTest {

    @Test
    fun eachValueReachesEachObserverOnceAndNotLateOnes() {
        val live = EventLiveData()
        val first = mutableListOf<Any?>()
        val late = mutableListOf<Any?>()
        val firstObserver = Observer<Any?> { first += it }

        live.observeForever(firstObserver)
        live.setValue("open details")
        // A screen that starts observing afterwards doesn't get the old one-off event.
        live.observeForever { late += it }
        live.setValue("show error")
        // Removing by the original observer removes its wrapper.
        live.removeObserver(firstObserver)
        live.setValue("close")

        // first stops after "show error" because it was removed before "close". late starts at
        // "show error" because it was added after "open details".
        assertEquals(listOf("open details", "show error"), first)
        assertEquals(listOf("show error", "close"), late)
    }
}
