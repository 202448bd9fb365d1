package state

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A screen watches a view model's state and effects while it is started; for the Java view models, whose
 * container is untyped, the screen's handlers give the types.
 */
@Suppress("UNCHECKED_CAST")
fun <S, E> ContainerHost<*, *>.bindDataAndEffect(owner: LifecycleOwner, state: (S) -> Unit, sideEffect: (E) -> Unit) {
    (this as ContainerHost<Any, Any>).observe(owner, { state(it as S) }, { sideEffect(it as E) })
}
