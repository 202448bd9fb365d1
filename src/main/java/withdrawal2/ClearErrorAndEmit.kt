/*
 * Clears the error, re-collects state without it, then emits an event.
 */
package withdrawal2

import app.context.ContainerProvider

suspend fun WithdrawalViewModel.clearErrorState(
    context: ContainerProvider
) {
    errorState = null
    collectState(context)
    events.emit(Unit)
}
