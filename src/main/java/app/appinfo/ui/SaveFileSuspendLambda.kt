/*
 * Hands the agreement id and the calling container to the view model's saveFile, with no logic of
 * its own.
 */
package app.appinfo.ui

import app.context.ContainerProvider

internal class SaveFileSuspendLambda(
    private val viewModel: AppInfoViewModel,
    private val agreementId: Long,
) {
    suspend operator fun invoke(container: ContainerProvider) {
        viewModel.saveFile(agreementId, container)
    }
}
