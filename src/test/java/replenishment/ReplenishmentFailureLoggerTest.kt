/*
 * Checks that ReplenishmentFailureLogger sends exactly one analytics event for a failed top-up.
 * The event is built through EventContext hooks that create a named map, set one field on it and
 * record the finished map. The asserted fields show the source enum in lower snake case, the
 * amount kept as the Double 150.5, and the project key the logger adds.
 */
package replenishment

import app.events.EventContext
import mappers.ServiceTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics

class ReplenishmentFailureLoggerTest {

    @Test
    fun `a failed top-up sends one event with the source, amount and error`() {
        val sent = mutableListOf<Map<String, Any?>>()
        val hooks = EventContext(
            { name: Any?, _: Any? -> linkedMapOf<String, Any?>("name" to name) },
            { event: Any?, key: Any?, value: Any? ->
                @Suppress("UNCHECKED_CAST")
                (event as MutableMap<String, Any?>)[key as String] = value
                Unit
            },
            { event: Any? ->
                @Suppress("UNCHECKED_CAST")
                sent += event as Map<String, Any?>
                Unit
            },
        )

        ReplenishmentFailureLogger(hooks, ServiceTypeMapper())
            .logFailure(ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD, 150.5, "declined")

        assertEquals(1, sent.size)
        val event = sent.single()
        assertEquals("replenishment.replenish.failed", event["name"])
        assertEquals("bank_card", event["source"])
        assertEquals(150.5, event["amount"])
        assertEquals("declined", event["error"])
        assertEquals("zalsavel.feature.replenishment", event["__project"])
    }
}
