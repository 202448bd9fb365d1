/*
 * Coroutine body that only posts LocationPermissionNeeded as a side effect. Its arity and
 * completion constructor arguments are never read.
 */
package app.orders.map

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class MapResetCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend operator fun invoke(scope: ContainerProvider) {
        scope.postSideEffect(LocationPermissionNeeded.INSTANCE)
    }
}
