/*
 * Posts the NavigatedToAppNotFound side effect to the container each time it is invoked, and does
 * nothing else.
 */
package contacts

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContainerProvider

class FlowSinkCoroutine : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        container.postSideEffect(NavigatedToAppNotFound.INSTANCE)
    }
}
