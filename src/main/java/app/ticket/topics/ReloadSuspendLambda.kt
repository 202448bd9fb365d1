/*
 * Posts the NavigatedBack side effect when invoked, with no state change.
 */
package app.ticket.topics

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContainerProvider

internal class ReloadSuspendLambda {
    suspend operator fun invoke(container: ContainerProvider) {
        container.postSideEffect(NavigatedBack.INSTANCE)
    }
}
