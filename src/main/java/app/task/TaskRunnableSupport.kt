package app.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayOutputStream
import java.util.IdentityHashMap
import java.util.concurrent.Executor
import java.util.zip.GZIPOutputStream

/*
 * The names under which TaskRunnable reads its arguments, handed on to the members that hold them, and the
 * camera control it registers capture callbacks with (kind 0).
 */

/** A camera control: w holds the capture callbacks added to its session, each with the executor it runs on. */
class l_2 {
    @JvmField
    val w = SessionCallbacks()

    /** The callbacks (b) and each one's executor (c). */
    class SessionCallbacks {
        @JvmField
        val b: MutableSet<androidx.camera.core.impl.CameraCaptureCallback> = LinkedHashSet()
        @JvmField
        val c: MutableMap<androidx.camera.core.impl.CameraCaptureCallback, Executor> = HashMap()
    }
}

/** Stops following source (kind 3: the previous camera's state). */
internal fun MediatorLiveData<Any?>.i(source: LiveData<Any?>) {
    removeSource(source)
}

/** Follows source: each of its values becomes this one's (kind 3: the current camera's state). */
internal fun MediatorLiveData<Any?>.f(source: LiveData<Any?>) {
    addSource(source) { value = it }
}

/** Runs listener on executor once the task completes (kind 13). */
internal fun <T> Task<T>.d(executor: Executor, listener: OnCompleteListener<T>): Task<T> =
    addOnCompleteListener(executor, listener)

/** Fails the source's task with e. */
internal fun TaskCompletionSource<Any?>.a(e: Exception) {
    setException(e)
}

/** Completes the source's task with result. */
internal fun TaskCompletionSource<Any?>.b(result: Any?) {
    setResult(result)
}

/**
 * Writes error's stack trace to out as Throwable.printStackTrace does: its text after prefix, its frames
 * (indented by depth tabs, the first framesSkipped left out), the frames it shares with enclosingTrace folded into
 * "... n more", then its suppressed
 * exceptions and its cause. A throwable already written (seen) is written as "[CIRCULAR REFERENCE: ...]".
 */
internal fun appendStackTrace(
    error: Throwable,
    out: StringBuilder,
    depth: Int,
    prefix: String,
    enclosingTrace: Array<StackTraceElement>,
    framesSkipped: Int,
    seen: IdentityHashMap<Throwable, Boolean>,
) {
    val indent = "\t".repeat(depth)
    if (seen.put(error, true) != null) {
        out.append(indent).append(prefix).append("[CIRCULAR REFERENCE: ").append(error).append("]\n")
        return
    }
    val trace = error.stackTrace
    var inCommon = 0
    // Only a cause or a suppressed exception shares frames with the trace that encloses it.
    if (prefix.isNotEmpty()) {
        var m = trace.size - 1
        var n = enclosingTrace.size - 1
        while (m >= 0 && n >= 0 && trace[m] == enclosingTrace[n]) {
            m--
            n--
            inCommon++
        }
    }
    out.append(indent).append(prefix).append(error).append('\n')
    for (index in framesSkipped until trace.size - inCommon) {
        out.append(indent).append("\tat ").append(trace[index]).append('\n')
    }
    if (inCommon != 0) out.append(indent).append("\t... ").append(inCommon).append(" more\n")
    for (suppressed in error.suppressed) {
        appendStackTrace(suppressed, out, depth + 1, "Suppressed: ", trace, 0, seen)
    }
    error.cause?.let { appendStackTrace(it, out, depth, "Caused by: ", trace, 0, seen) }
}

/** text in UTF-8, gzip-compressed (the report's stack.gzip and logs.gzip parts). */
internal fun gzip(text: String): ByteArray {
    val bytes = ByteArrayOutputStream()
    GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
    return bytes.toByteArray()
}

/**
 * Values a test may set in place of the crash reporter's resources: d() the app token, b() the mapping id. None is
 * set unless a test sets current.
 */
class TracerOverrides(private val appToken: String?, private val mappingUuid: String?) {
    fun d(): String? = appToken

    fun b(): String? = mappingUuid

    companion object {
        @Volatile
        @JvmField
        var current: TracerOverrides? = null
    }
}

/** The overrides a test set, or null. */
internal fun tracerOverrides(): TracerOverrides? = TracerOverrides.current

/** Tells callback that loading the emoji font's metadata failed (kind 8). */
internal fun androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback.d(failure: Throwable) {
    onFailed(failure)
}
