package app.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import session.SessionInfo

class SessionParametersFactoryTest {

    private val project = ProjectRef("wallet", "launch")
    private val client: (Any?) -> Any = { ClientInfo("device-1", "sso-1", "2.4.0", "android") }

    @Test
    fun recordsOfOneSessionShareItsIdAndCountUp() {
        val session = SessionInfo(30 * 60 * 1000L)

        val first = SessionParametersFactory.createSessionParameters(project, client, session)
        val second = SessionParametersFactory.createSessionParameters(project, client, session)

        assertEquals(first.sessionId, second.sessionId)
        assertEquals(1L, first.sequenceNumber)
        assertEquals(2L, second.sequenceNumber)
        assertEquals("android", second.client)
        assertEquals("device-1", second.deviceId)
    }

    @Test
    fun sessionIdleForItsTimeoutGetsANewId() {
        val session = SessionInfo(1000L)
        val first = SessionParametersFactory.createSessionParameters(project, client, session)
        // The last activity lies exactly one timeout back: the session is over.
        session.lastActivityTime = System.currentTimeMillis() - 1000L

        val next = SessionParametersFactory.createSessionParameters(project, client, session)

        assertNotEquals(first.sessionId, next.sessionId)
        assertEquals(1L, next.sequenceNumber)
    }
}
