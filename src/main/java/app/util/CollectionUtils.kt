package app.util

import app.logging.AppLogger

/** Helpers the compiled build shares (outlined code), under the name app.lifecycle's view models use. */
object CollectionUtils {
    /** Tags the logger's next line with [tag] and returns that line: [prefix] followed by [value]. */
    fun tagged(logger: AppLogger, tag: String, prefix: String, value: Any?): String {
        logger.tag(tag)
        return prefix + value
    }
}
