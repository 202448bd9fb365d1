package viewmodel

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe as orbitObserve

/** A screen watches its view model's state and effects while it is started (orbit's observe, by position). */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: suspend (STATE) -> Unit,
    sideEffect: suspend (SIDE_EFFECT) -> Unit,
) = orbitObserve(lifecycleOwner, state, sideEffect)
