/*
 * Applies the screen state reducer built from the given view model to this container's state.
 */
package app.confirmation

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContainerProvider
import app.orders.map.ScreenStateReducer

suspend fun ContainerProvider.StateEmitter(viewModel: BaseOtpConfirmationViewModel) {
    this.reduce(ScreenStateReducer(viewModel))
}
