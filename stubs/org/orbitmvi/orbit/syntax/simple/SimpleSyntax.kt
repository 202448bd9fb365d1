// Stand-in for orbit-mvi (org.orbitmvi.orbit.syntax.simple), which the registry doesn't serve: the receiver
// of an intent and of a reducer.
package org.orbitmvi.orbit.syntax.simple

import org.orbitmvi.orbit.Container

/** An intent's view of its container: [state] is read anew on each access. */
class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any>(internal val container: Container<STATE, SIDE_EFFECT>) {
    val state: STATE
        get() = container.stateFlow.value
}

/** A reducer's view: the state it reduces from. */
class SimpleContext<STATE : Any>(val state: STATE)
