/*
 * Emits values into MappingFlowCollector under several mode numbers and records what reaches the
 * downstream collector. In mode 0, c_2 passes its value on, l_2 and k_2 rethrow their own
 * exception, and p0_2.a throws IllegalStateException. Modes 1, 2 and 7 drop nulls, unwrap an
 * IndexedValue and drop empty strings.
 */
package app.lambdas

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MappingFlowCollectorTest {

    private val received = mutableListOf<Any?>()
    private val downstream = FlowCollector<Any?> { received.add(it) }

    /**
     * Each call builds a new collector but shares one received list, so successive calls append to
     * it.
     */
    private fun emitAll(mode: Int, vararg values: Any?) = runBlocking {
        val collector = MappingFlowCollector(downstream, mode)
        values.forEach { collector.emit(it) }
    }

    /**
     * The failure is returned for checking; an emission that throws nothing fails with the state
     * in its message.
     */
    private fun failureOf(state: o0_2): Throwable =
        requireNotNull(runCatching { emitAll(0, state) }.exceptionOrNull()) { "no exception for $state" }

    @Test
    fun dataStatesPassTheirValueOn() {
        emitAll(0, c_2("first"), c_2(null))
        assertEquals(listOf("first", null), received)
    }

    @Test
    fun errorStatesRethrowTheirExceptionAndUnreadStateIsABug() {
        val readError = IllegalStateException("read")
        val finalError = IllegalArgumentException("closed")
        assertSame(readError, failureOf(l_2(readError)))
        assertSame(finalError, failureOf(k_2(finalError)))
        val unread = failureOf(p0_2.a)
        assertEquals(IllegalStateException::class.java, unread.javaClass)
        assertEquals(true, unread.message!!.startsWith("This is a bug in DataStore"))
        assertEquals(emptyList<Any?>(), received)
    }

    @Test
    fun otherModesDropNullsTakeIndexedValuesAndDropEmptyStrings() {
        emitAll(1, null, 5, null)
        emitAll(2, IndexedValue(3, "third"))
        emitAll(7, "", "text")
        // Each mode's output lands in order: null dropped, the indexed value unwrapped, the empty
        // string dropped.
        assertEquals(listOf<Any?>(5, "third", "text"), received)
    }
}
