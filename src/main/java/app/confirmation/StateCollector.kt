/*
 * Clears the entered code by applying the reset-code reducer to the container.
 */
package app.confirmation

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContainerProvider

suspend fun ContainerProvider.StateCollector() {
    this.reduce(OtpConfirmationReducer.resetCode)
}
