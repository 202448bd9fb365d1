// Stand-in for the crash reporter's log write task (see stubs/crashreport/CrashReporter.kt).
package crashcore

import crashreport.CrashLogController

/** Writes [message] to the crash log, stamped [timestamp] milliseconds after the reporter started. */
class LogWriteTask(
    private val controller: CrashLogController,
    private val timestamp: Long,
    private val message: String,
) : Runnable {
    override fun run() {
        controller.writeToLog(timestamp, message)
    }
}
