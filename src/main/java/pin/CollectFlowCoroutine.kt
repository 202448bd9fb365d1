/*
 * Posts the NavigatedToMain side effect to the container on every invocation, with no state
 * reduction.
 */
package pin

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContainerProvider

class CollectFlowCoroutine : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        container.postSideEffect(NavigatedToMain.instance)
    }
}
