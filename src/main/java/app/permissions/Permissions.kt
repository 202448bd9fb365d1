package app.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

/** The answer for one runtime permission. */
sealed class PermissionStatus(val permission: String) {
    class Granted(permission: String) : PermissionStatus(permission)

    /** Denied: this time (the app may ask again), or for good when it is a [PermanentlyDenied]. */
    open class Denied(permission: String) : PermissionStatus(permission)

    /** Denied for good ("don't ask again"): only the app's settings can grant it now. */
    class PermanentlyDenied(permission: String) : Denied(permission)
}

/** Every answer in the list is a grant. */
fun List<*>.allGranted(): Boolean = all { it is PermissionStatus.Granted }

/** Some answer in the list is a denial for good. */
fun List<*>.anyPermanentlyDenied(): Boolean = any { it is PermissionStatus.PermanentlyDenied }

/** Asks the user for [permissions] from [fragment]'s activity (those already granted answer at once). */
class PermissionRequest(private val fragment: Fragment, private vararg val permissions: String) {

    /** Waits for the user's answers, one per permission, in the order asked. */
    suspend fun send(): List<PermissionStatus> = suspendCancellableCoroutine { continuation ->
        val activity = fragment.requireActivity()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permissions#" + requests.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { granted ->
            launcher.unregister()
            val statuses = permissions.map { permission ->
                when {
                    granted[permission] == true -> PermissionStatus.Granted(permission)
                    activity.shouldShowRequestPermissionRationale(permission) -> PermissionStatus.Denied(permission)
                    else -> PermissionStatus.PermanentlyDenied(permission)
                }
            }
            if (continuation.isActive) continuation.resume(statuses)
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }

    private companion object {
        val requests = AtomicInteger()
    }
}
