/*
 * Chooses how to save an agreement file by Android version: either save it at once or first ask
 * the screen to check storage permission.
 */
package app.appinfo.ui

import android.os.Build
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContainerProvider

internal class ScopedStorageSuspendLambda(
    private val agreementId: Long,
    private val viewModel: AppInfoViewModel
) {
    suspend operator fun invoke(container: ContainerProvider) {
        // API level Q and above saves directly; older levels post CheckStoragePermission with the
        // same id so the screen can request the grant first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModel.saveFile(agreementId, container)
        } else {
            container.postSideEffect(AppInfoAction.CheckStoragePermission(agreementId))
        }
    }
}
