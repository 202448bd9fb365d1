/*
 * Applies the shared state reducer to the container, then calls handleStateUpdate with the same
 * context.
 */
package withdrawal2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun WithdrawalViewModel.WithdrawalReducer(context: ContainerProvider)  {
    context.reduce(WithdrawalReducers.stateReducer)
    handleStateUpdate(context)
}
