/*
 * Requests the storage write permission for the agreement screen and acts on the answer. With no
 * permanent denial it may start a save through the view model's Orbit intent. Otherwise it shows a
 * dialog that points the user to the app's system settings. The scope and continuation arguments
 * are not used; the fragment supplies the context, the view model and the permission request.
 */
package app.appinfo.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.permissions.PermissionRequest
import kotlin.coroutines.Continuation
import common.stringResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import kotlinx.coroutines.CoroutineScope
import permissionresult.AppContainer
import permissionstatus.PermissionDenied
import permissionstatus.PermissionDeniedPermanently
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.core_utils.stringResourceOf
import ru.zalsavel.feature_app_info.presentation.AppInfoFragment
import taxi.protaxi.R
import org.orbitmvi.orbit.syntax.simple.intent

class StoragePermissionSuspendLambda(
    private val fragment: AppInfoFragment,
    private val agreementId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val results = PermissionRequest(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE).send()
        // Only permanently denied permissions lead to the settings dialog
        val denied = results.filter {
            it is PermissionDenied && it is PermissionDeniedPermanently
        }
        // With no permanent denial the save still runs only if AppContainer.check accepts the
        // results; if it does not, nothing happens at all.
        if (denied.isEmpty()) {
            if (AppContainer.check(results)) {
                val viewModel = fragment.viewModel
                // The save runs inside the view model's intent, so SaveFileSuspendLambda receives
                // the Orbit container as its receiver.
                viewModel.intent { SaveFileSuspendLambda(viewModel, agreementId)(this) }
            }
        } else {
            val context = fragment.requireContext()
            val title: StringResource = stringResource(R.string.core_permissions_required)
            val message: StringResource =
                stringResourceOf(R.string.core_document_saving_needs_storage_permissions)
            val builder = DialogBuilder(context, 0)
            builder.setTitle(resolveString(context, title))
            builder.setMessage(resolveString(context, message))
            builder.setNegativeButton(R.string.core_action_cancel) { dialog, _ -> dialog.dismiss() }
            // Settings opens the system details screen for this package, built from a package URI,
            // where the user can grant the permission by hand. The save is not retried from here,
            // and Cancel only dismisses the dialog.
            builder.setPositiveButton(R.string.core_action_settings) { _, _ ->
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
            builder.create().show()
        }
    }
}
