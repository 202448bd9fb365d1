package app.profile3

import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.suspendCancellableCoroutine
import model.FileInfo
import text.StringUtils
import util.FileUtils

/**
 * Enqueues [file] in the system DownloadManager and suspends until the completion
 * receiver resumes; the receiver is unregistered when the caller is cancelled.
 * The title keeps only the allowed characters of the file name.
 */
suspend fun ProfileComponent.downloadFile(file: FileInfo): Unit = suspendCancellableCoroutine { cont ->
        val ctx = repository.context
        // The "download" string is the DownloadManager system service name.
        val dm = ctx.getSystemService("download") as DownloadManager
        val fileName = StringUtils.normalizeName(file.name, file.name)
        val sb = StringBuilder()
        // Other characters are dropped; if none remain, the title is empty and the file name is
        // just the dot and extension.
        for (c in fileName) {
            if (c.isLetterOrDigit() || FileUtils.isAllowedChar(c)) sb.append(c)
        }
        val safe = sb.toString()
        val ext = StringUtils.fileExtension(file.name)
        val uri = Uri.parse(file.url)
        val request = DownloadManager.Request(uri)
            .setTitle(safe)
            .setNotificationVisibility(1)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$safe.$ext")
        // The returned id lets the receiver match the completion broadcast for this download.
        val id = dm.enqueue(request)
        val receiver = DownloadCompleteReceiver(id, dm, cont)
        ctx.registerReceiver(receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
        cont.invokeOnCancellation { repository.context.unregisterReceiver(receiver) }
    }
