// Stand-in for the crash reporter's log (Firebase Crashlytics' custom log under the names the screens call):
// the app doesn't start Firebase here, so the log's lines go to the debug log.
package crashreport

import timber.log.Timber
import java.util.concurrent.Executors

/** The crash reporter of the process; [core] holds the start time and the log's controller. */
class CrashReporter private constructor() {

    @JvmField
    val core = CrashReporterCore(System.currentTimeMillis())

    companion object {
        private val shared by lazy { CrashReporter() }

        @JvmStatic
        fun getInstance(): CrashReporter = shared
    }
}

/** The reporter's core: when it started (log lines carry the milliseconds since then) and its log. */
class CrashReporterCore(@JvmField val startTime: Long) {
    @JvmField
    val controller = CrashLogController()
}

/** The crash log; lines are written on its worker [e], in order. */
class CrashLogController {

    @JvmField
    val e = CrashLogWorker()

    /** Adds [message], logged [timestamp] milliseconds after the reporter started. */
    fun writeToLog(timestamp: Long, message: String) {
        Timber.tag("CrashLog").d("$timestamp $message")
    }
}

/** Runs the log's writes one after another, off the caller's thread. */
class CrashLogWorker {
    private val executor = Executors.newSingleThreadExecutor { task -> Thread(task, "crash-log").apply { isDaemon = true } }

    /** Queues [task] after the writes already queued. */
    fun P(task: Runnable) {
        executor.execute(task)
    }
}
