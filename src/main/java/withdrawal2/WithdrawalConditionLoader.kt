/*
 * Posts a side effect that navigates to the current withdrawal condition, and throws
 * IllegalStateException when no condition is loaded.
 */
package withdrawal2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun WithdrawalViewModel.collectConditionState(
    context: ContainerProvider)  {
    val condition = withdrawalCondition ?: error("withdrawalCondition can not be null")
    context.postSideEffect(NavigatedToWithdrawalCondition(condition))
}
