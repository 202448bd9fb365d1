/*
 * Applies WithdrawalReducer.titleReducer to the given container's state through Orbit's reduce,
 * imported here as n0, when invoked.
 */
package withdrawal2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as n0

/**
 * Reduces the state with [WithdrawalReducer.titleReducer].
 */
internal class RequisiteLoadCoroutine(
    private val presenter: WithdrawalViewModel,
) {
    suspend operator fun invoke(container: ContainerProvider) {
        container.n0(WithdrawalReducer.titleReducer)
    }
}
