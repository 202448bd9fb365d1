package app.profile3

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Waits for the system download [downloadId] (DownloadFileContinuation): on its DOWNLOAD_COMPLETE broadcast it
 * stops listening and resumes [continuation], with Unit when the download succeeded, else with the failure.
 * Broadcasts of other downloads are ignored.
 */
class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val downloadManager: DownloadManager,
    private val continuation: CancellableContinuation<Unit>,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
        context.unregisterReceiver(this)
        if (!continuation.isActive) return
        val status = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else null
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(IllegalStateException("Download $downloadId failed (status $status)"))
        }
    }
}
