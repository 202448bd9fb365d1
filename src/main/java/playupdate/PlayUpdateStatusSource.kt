/*
 * Serves Play's in-app updates to the app as both its update source and its install action.
 * checkForUpdate has to run first: it stores the fetched AppUpdateInfo, and without that
 * requestUpdate does nothing. requestUpdate launches an immediate or a flexible flow. A flexible
 * flow registers a listener that calls onDownloaded when the download ends, after which
 * startInstall completes the update.
 */
package playupdate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.version.InstallAction
import app.version.NoneVersion
import app.version.VersionInfo
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import version.UpdateStatusSource

/**
 * The main screen's update source when Google Play services are there: Google Play's in-app updates, through the
 * process's [AppUpdateManager] (Hilt_MainFragment creates it).
 */
class PlayUpdateStatusSource(private val appUpdateManager: AppUpdateManager) : UpdateStatusSource, InstallAction {

    /** What the store said at the last check; the update flow starts from it. */
    private var updateInfo: AppUpdateInfo? = null

    override suspend fun checkForUpdate(immediate: Boolean): Any {
        val info = appUpdateManager.appUpdateInfo.await()
        updateInfo = info
        // An update already in progress counts as offered, so a restart can resume it.
        val offered = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        // The mode matters too: an update that Play allows only as FLEXIBLE gives NoneVersion when
        // immediate is true.
        return if (offered && info.isUpdateTypeAllowed(updateType(immediate))) {
            VersionInfo(info.availableVersionCode())
        } else {
            NoneVersion.instance
        }
    }

    override fun requestUpdate(
        activity: FragmentActivity,
        immediate: Boolean,
        onDownloaded: () -> Unit,
        onReady: () -> Unit,
    ) {
        val info = updateInfo ?: return
        // A background download that ended before (the app was restarted since) only waits to be installed.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            onReady()
            return
        }
        // Only flexible flows download in the background, so only they get the listener. It
        // removes itself on DOWNLOADED, CANCELED or FAILED and stays registered for every other
        // status.
        if (!immediate) {
            appUpdateManager.registerListener(object : InstallStateUpdatedListener {
                override fun onStateUpdate(state: InstallState) {
                    when (state.installStatus()) {
                        InstallStatus.DOWNLOADED -> {
                            appUpdateManager.unregisterListener(this)
                            onDownloaded()
                        }
                        InstallStatus.CANCELED, InstallStatus.FAILED -> appUpdateManager.unregisterListener(this)
                    }
                }
            })
        }
        // The flow's result comes back to the activity under REQUEST_UPDATE.
        appUpdateManager.startUpdateFlowForResult(
            info, activity, AppUpdateOptions.defaultOptions(updateType(immediate)), REQUEST_UPDATE
        )
    }

    override fun startInstall(context: Context) {
        // completeUpdate installs a finished flexible download and restarts the app; the context
        // is not used.
        appUpdateManager.completeUpdate()
    }

    private fun updateType(immediate: Boolean) = if (immediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE

    private suspend fun <T> Task<T>.await(): T {
        // A task the store has already answered gives its result at once (getResult throws its failure).
        if (isComplete) return result
        // Each listener resumes the continuation at most once. Cancelling the coroutine leaves the
        // task running, and a later resume of the cancelled continuation is ignored.
        return suspendCancellableCoroutine { continuation ->
            addOnSuccessListener { continuation.resume(it) }
            addOnFailureListener { continuation.resumeWithException(it) }
        }
    }

    private companion object {
        const val REQUEST_UPDATE = 1
    }
}
