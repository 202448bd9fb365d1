/*
 * Sends the given view state to the provider's orbit reduce, wrapped in a ScreenStateReducer built
 * with 18.
 */
package withdrawal

import app.context.ContainerProvider
import app.orders.map.ScreenStateReducer
import org.orbitmvi.orbit.syntax.simple.reduce as n0

internal suspend fun ContainerProvider.reduceWithdrawalCondition(
    source: WithdrawalConditionViewState,
) {
    this.n0(ScreenStateReducer(18, source))
}
