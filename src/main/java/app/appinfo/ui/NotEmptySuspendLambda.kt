/*
 * Posts a NavigateToBrowser side effect with the agreement URL, but only when the URL holds
 * non-whitespace text; a blank or empty URL does nothing.
 */
package app.appinfo.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContainerProvider

internal class NotEmptySuspendLambda(
    private val agreementUrl: String,
) {
    suspend operator fun invoke(container: ContainerProvider) {
        if (agreementUrl.isNotBlank()) {
            container.postSideEffect(AppInfoAction.NavigateToBrowser(agreementUrl))
        }
    }
}
