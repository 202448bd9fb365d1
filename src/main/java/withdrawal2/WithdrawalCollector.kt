/*
 * Posts the WithdrawalNavigation side effect without reading or changing any state.
 */
package withdrawal2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend inline fun WithdrawalViewModel.WithdrawalTimeCollector(context: ContainerProvider) {
    context.postSideEffect(WithdrawalNavigation)
}
