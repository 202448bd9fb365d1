package logging

import timber.log.Timber

/**
 * The app's debug log under the name some view models use: `AppLogger.tree.debug(msg)` (see Logger) and
 * `AppLogger.tag(t).d(msg)` (Timber's own tree).
 */
object AppLogger {
    @JvmField
    val tree: LogTree = Logger.tree

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}

/** Sets [tag] for the next log line and returns it: [prefix] then [value] (see app.util.taggedMessage). */
fun taggedMessage(logger: Any, tag: String, prefix: String, value: Any?): String =
    app.util.taggedMessage(logger, tag, prefix, value)
