package app.logging

import timber.log.Timber

/**
 * The app's debug log, on Timber, under the names the view models use: `AppLogger.tag(t).d(msg)`,
 * `AppLogger.debug(msg)`, `Logger.tree.debug(msg)` and `Logger.tag(t).debug(msg)`.
 */
object AppLogger {
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    /** Logs at debug level, under the tag set last on this thread (see app.util.taggedMessage). */
    fun debug(message: String) = Timber.d(message)
}

object Logger {
    val tree: AppLogger
        get() = AppLogger

    fun tag(tag: String): AppLogger {
        Timber.tag(tag)
        return AppLogger
    }
}
