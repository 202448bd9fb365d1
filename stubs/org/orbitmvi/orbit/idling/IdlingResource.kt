// Stand-in for orbit-mvi (not served by the registry in the version the app uses): the idling resource that a
// container reports its running intents to, so tests can wait for it; the default one counts nothing.
package org.orbitmvi.orbit.idling

interface IdlingResource {
    fun increment()

    fun decrement()

    fun close()
}

/** The default registry: the app runs no idling-aware tests through it, so it keeps no count. */
class NoopIdlingResource : IdlingResource {
    override fun increment() = Unit

    override fun decrement() = Unit

    override fun close() = Unit

    override fun equals(other: Any?): Boolean = other is NoopIdlingResource

    override fun hashCode(): Int = NoopIdlingResource::class.hashCode()
}
