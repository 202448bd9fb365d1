package settings

import app.flow3.m_2
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

/**
 * Supplies the m_2 bridge; this is the only member.
 */
interface ArgsProvider : ContainerHost<Any, Any> {
    val bridge: m_2<*, *>

    /** The bridge is the container that orbit's intents and observe use. */
    @Suppress("UNCHECKED_CAST")
    override val container: Container<Any, Any>
        get() = bridge as Container<Any, Any>
}
