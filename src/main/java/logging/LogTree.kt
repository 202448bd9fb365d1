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
}
