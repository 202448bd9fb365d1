/*
 * Downloads the agent document for one request id and hands its byte stream to a StreamWriter
 * together with the Downloads directory name. The file name is taken from the response's
 * Content-Disposition header, then sanitised and capped in length before writing. Without a usable
 * name, the stream is closed and the call fails.
 */
package app.remote

import android.os.Environment
import app.holder.MultiRoleHolder
import storage.StreamWriter
import wallet.terms.WalletTermsApi
import java.util.regex.Pattern

class DownloadFileFetcher(
    private val holder: MultiRoleHolder,
    private val requestId: Long,
) {

    suspend operator fun invoke() =
        run {
            val api = holder.primary as WalletTermsApi
            val writer = holder.extra as StreamWriter

            api.getAgentDocument(requestId).let {
                // A response with no body fails at once with IllegalStateException, before any
                // header is read.
                val stream = it.body()?.byteStream()
                    ?: error("Response doesn't have byteStream in body")
                // This is the directory type name constant, not a resolved filesystem path.
                val path = Environment.DIRECTORY_DOWNLOADS
                val filenameRegex = Pattern.compile("filename=\"?([^\";]*)")
                // A missing header becomes an empty string, so the matcher finds nothing and the
                // closing fallback below runs.
                val headers = it.raw().headers["Content-Disposition"] ?: ""
                val matcher = filenameRegex.matcher(headers)
                // The name follows "filename=", unquoted, up to any ";". Both slash kinds are
                // stripped so it cannot leave the target folder. "." and ".." are rejected.
                val filename = matcher.takeIf { matcher.find() }
                    ?.group(1)
                    ?.substringAfterLast('/')
                    ?.substringAfterLast('\\')
                    ?.takeIf { it != "." && it != ".." }
                    ?.let { name ->
                        // Long names are shortened while keeping the extension
                        if (name.length > 127) {
                            // Example: a 130-character name ending in ".pdf" gives the format
                            // "pdf", keeps the first 124 characters and appends ".pdf", for 128
                            // characters in total.
                            name.substringAfterLast('.', "")
                                .let { format ->
                                    if (format.isEmpty()) name.take(127) else name.take(
                                        127 - format.length
                                    ) + ".$format"
                                }
                        } else {
                            name
                        }
                    }
                    ?: run {
                        // The stream is closed here because the writer never receives it on this
                        // path.
                        stream.close()
                        error("Response was not provided with filename in Content-Disposition")
                    }

                writer.write(stream, path, filename)
            }
        }
}
