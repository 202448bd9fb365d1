/*
 * Reduces state to a ConfirmationState carrying the given in-progress flag, then calls sign.
 */
package app.agreement.signing

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as n0

internal suspend fun ContainerProvider.setLoadingSuspend(
    viewModel: NorlaRoViewModel,
    it: Boolean
) {
    n0(ConfirmationState(confirmationInProgress = it))
    viewModel.sign(this)
}
