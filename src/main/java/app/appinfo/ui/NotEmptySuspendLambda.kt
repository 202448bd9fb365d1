package app.appinfo.ui

import com.bumptech.glide.c_2
import app.context.ContainerProvider

internal class NotEmptySuspendLambda(
    private val agreementUrl: String,
) {
    suspend operator fun invoke(container: ContainerProvider) {
        // Blank or empty URLs are ignored, so no browser navigation is sent.
        if (agreementUrl.isNotBlank()) {
            c_2.a0(container, AppInfoAction.NavigateToBrowser(agreementUrl))
        }
    }
}
