package app.util

import timber.log.Timber

/**
 * Sets [tag] for the next log line of this thread and returns the line: [prefix] then [value].
 * The view models log each result as `logger.debug(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))`.
 */
fun taggedMessage(logger: Any, tag: String, prefix: String, value: Any?): String {
    Timber.tag(tag)
    return prefix + value
}
