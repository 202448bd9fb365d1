// The emoji font's metadata loading under the obfuscated names app.task.TaskRunnable reads (kind 8).
package b2

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** The emoji font of the device's font provider; a loads it. */
class EmojiFontConfig(@JvmField val a: u_2)

/**
 * Loads the emoji font that request names from its provider and reads its metadata, on executor f (set under the
 * lock d before loading starts); the callback gets the metadata, or the failure.
 */
class u_2(private val context: Context, private val request: FontRequest) {
    @JvmField
    val d = Any()
    @JvmField
    var f: Executor? = null

    fun a(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val executor = synchronized(d) { f } ?: throw IllegalStateException("No executor to load the emoji font on")
        executor.execute {
            try {
                val result = FontsContractCompat.fetchFonts(context, null, request)
                if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    throw RuntimeException("fetchFonts failed (${result.statusCode})")
                }
                val font = result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
                if (font.resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                    throw RuntimeException("fetchFonts result is not OK. (${font.resultCode})")
                }
                val typeface = FontsContractCompat.buildTypeface(context, null, arrayOf(font))
                    ?: throw RuntimeException("Unable to open file.")
                val descriptor = context.contentResolver.openFileDescriptor(font.uri, "r")
                    ?: throw RuntimeException("Unable to open file.")
                val buffer = descriptor.use { file ->
                    FileInputStream(file.fileDescriptor).channel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
                }
                callback.onLoaded(MetadataRepo.create(typeface, buffer))
            } catch (failure: Throwable) {
                callback.onFailed(failure)
            }
        }
    }
}

/** Hands the loaded metadata (or the failure) on to callback, then shuts down the executor it was loaded on. */
class o_2(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
