package logging

import timber.log.Timber

/** Writes through Timber's planted trees. */
class LogTree {
    fun tag(tag: String): LogTree {
        Timber.tag(tag)
        return this
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    /** A screen's lifecycle step, at debug level under the tag set last. */
    fun log(message: String) {
        Timber.d(message)
    }
}
