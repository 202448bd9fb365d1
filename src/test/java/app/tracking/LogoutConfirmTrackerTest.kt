/*
 * Builds an event tracker from three lambdas: one creates a recording event, one stores each
 * parameter on it, and one collects it when sent. The test checks that a declined logout
 * confirmation produces one named event. Its parameters must be exactly the false answer and three
 * fixed metadata entries.
 */
package app.tracking

import agreementevents.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Test

class LogoutConfirmTrackerTest {

    private class Sent(val name: String) {
        val parameters = linkedMapOf<String, Any?>()
    }

    @Test
    fun theLogoutAnswerIsSentAsOneEventWithItsParameters() {
        val sent = mutableListOf<Sent>()
        val tracker = EventTracker(
            createEvent = { name, _ -> Sent(name) },
            addParameter = { event, key, value -> (event as Sent).parameters[key] = value },
            eventConsumer = { event -> sent += event as Sent },
        )

        // false is the declined answer and must appear as isConfirmed.
        LogoutConfirmTracker(tracker).trackConfirmation(false)

        assertEquals(listOf("agreement.logout.confirmation.tap"), sent.map { it.name })
        // The map comparison ignores order, so only the set of keys and values matters.
        assertEquals(
            mapOf(
                "__project" to "exampleapp.feature.agreements",
                "isConfirmed" to false,
                "__version" to 2,
                "__codegen_version" to "0.0.1",
            ),
            sent.single().parameters,
        )
    }
}
