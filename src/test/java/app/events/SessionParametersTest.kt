package app.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import tuples.ValueTriple

/** Analytics items of one session: the running sequence number doesn't make two sessions differ. */
class SessionParametersTest {
    private fun session(sequence: Long, deviceId: String = "device-1") =
        SessionParameters(null, 1_000L, "session-1", "wallet", "1.0", deviceId, sequence)

    @Test
    fun sameSessionWhateverItsSequenceButNotAnotherDevice() {
        assertEquals(session(1), session(2))
        assertEquals(session(1).hashCode(), session(2).hashCode())
        assertNotEquals(session(1), session(1, deviceId = "device-2"))

        val description = ValueTriple("pin.input.codeEntered", "acmeapp.feature.authorization", mapOf("isCorrect" to true))
        val first = Event(description, "0.0.1", "uuid-1", 5_000L, session(1))
        val second = Event(ValueTriple("pin.input.codeEntered", "acmeapp.feature.authorization", mapOf("isCorrect" to true)), "0.0.1", "uuid-1", 5_000L, session(7))
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
        assertNotEquals(first, Event(description, "0.0.1", "uuid-2", 5_000L, session(1)))
    }
}
