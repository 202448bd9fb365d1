/*
 * Forwards each value downstream, filtered by mode: 0 casts to o0_2, rethrows the `a` of an l_2 or
 * k_2 and emits the `a` of a c_2; 1 drops nulls; 2 emits an IndexedValue's value; any other mode
 * emits only non-empty strings.
 */
package app.lambdas

import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException

class MappingFlowCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as o0_2
                if (state is l_2) throw state.a
                if (state is k_2) throw state.a
                if (state !is c_2) {
                    if (state is p0_2) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    // Any other o0_2 subtype ends in NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                downstream.emit(state.a)
            }
            // skip null values
            1 -> if (value != null) downstream.emit(value)
            2 -> downstream.emit((value as IndexedValue<*>).value)
            // skip empty strings
            else -> if ((value as String).length > 0) downstream.emit(value)
        }
    }
}
