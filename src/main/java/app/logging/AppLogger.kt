package app.logging

import timber.log.Timber

/** The app's debug log, on Timber: view models log each result they unwrap through it. */
object AppLogger {
    /** Tags the next line written here. */
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun debug(message: String) {
        Timber.d(message)
    }
}
