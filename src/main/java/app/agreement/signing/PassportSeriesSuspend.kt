/*
 * Stores the value as the view-model title, then calls sign.
 */
package app.agreement.signing

import app.context.ContainerProvider

internal suspend fun ContainerProvider.passportSeriesSuspend(
    viewModel: NorlaRoViewModel,
    value: String
) {
    viewModel.title = value
    viewModel.sign(this)
}
