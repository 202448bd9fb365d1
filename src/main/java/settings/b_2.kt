// The app's name for an orbit ContainerHost (docs/names.md): its Java view models hand out their container
// as a() (the obfuscated getContainer()), and the screen-observing helpers take it as the host.
package settings

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

interface b_2<STATE : Any, SIDE_EFFECT : Any> : ContainerHost<STATE, SIDE_EFFECT> {
    fun a(): Container<STATE, SIDE_EFFECT>

    override val container: Container<STATE, SIDE_EFFECT>
        get() = a()
}
