/*
 * Checks how EventDispatcher rewrites an event's params for each sink. The sink annotated with the
 * STATIST system gets the statist alias name and renamed params. Other sinks get the service keys
 * renamed to single-underscore camel case, and the remaining double-underscore keys are dropped.
 * dispatch builds a hub with one plain sink and one statist sink, sends the event and returns what
 * each received.
 */
package analytics2

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.tinkoff.core.components.analytics2.AnalyticsSystem

class EventDispatcherTest {

    open class RecordingSink : EventSink {
        val sent = mutableListOf<Pair<String, Map<*, *>>>()
        override fun send(name: String, params: Map<*, *>) {
            sent += name to params
        }
    }

    /**
     * The annotation is its only difference from RecordingSink, so any difference in what it
     * receives comes from that.
     */
    @AnalyticsTarget(name = AnalyticsSystem.STATIST)
    class StatistSink : RecordingSink()

    private fun dispatch(event: Event): Pair<RecordingSink, StatistSink> {
        val hub = RequisiteSuccessState()
        val other = RecordingSink()
        val statist = StatistSink()
        hub.sinks.add(other)
        hub.sinks.add(statist)
        EventDispatcher(hub).invoke(event)
        return other to statist
    }

    @Test
    fun versionedEventGetsCodegenKeysForOtherSinksAndStatistAliases() {
        val params = linkedMapOf<Any?, Any?>(
            "__version" to 2, "__project" to "app.feature", "__codegen_version" to "0.0.1",
            "__alias_statist_name" to "opened_alias", "__alias_statist_params_name" to mapOf("id" to "item_id"),
            "id" to 7,
        )
        val (other, statist) = dispatch(Event("opened", null, params))

        // __project becomes _project and __codegen_version becomes _codegenVersion. __version and
        // both statist alias keys are removed, and id passes through.
        assertEquals("opened" to mapOf("id" to 7, "_project" to "app.feature", "_codegenVersion" to "0.0.1"), other.sent.single())
        // The statist sink gets the alias name and id renamed to item_id, with no project or
        // codegen keys.
        assertEquals("opened_alias" to mapOf("item_id" to 7), statist.sent.single())
        // The caller's params are left as they were.
        assertEquals(6, params.size)
    }

    @Test
    fun legacyEventMovesProjectForOtherSinksAndDropsItForStatist() {
        val (other, statist) = dispatch(Event("tap", null, linkedMapOf<Any?, Any?>("project" to "a.b.c", "x" to 1)))

        // In an event without __version, a plain project key is moved to the end as _project for
        // other sinks, and removed for the statist sink.
        assertEquals("tap" to mapOf("x" to 1, "_project" to "a.b.c"), other.sent.single())
        assertEquals("tap" to mapOf("x" to 1), statist.sent.single())
    }

    @Test
    fun eventWithoutVersionIsSentUnchanged() {
        val params = linkedMapOf<Any?, Any?>("project" to "short", "__hidden" to 1)
        val (other, statist) = dispatch(Event("plain", null, params))

        // With no __version at all, the params pass unchanged, even project and __hidden, and both
        // sinks get the same map.
        assertEquals("plain" to params, other.sent.single())
        assertEquals("plain" to params, statist.sent.single())
    }
}
