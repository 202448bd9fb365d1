package ru.zalsavel.core.fragment

/**
 * A one-off value a view model hands its screen through a LiveData (a message to show once): it is
 * taken by the first observer that reads it, so a screen observing again (a new view) doesn't show it
 * a second time.
 */
class ScreenEvent<out T>(private val content: T) {
    private var taken = false

    /** The value the first time it is asked for, then null. */
    fun take(): T? {
        if (taken) return null
        taken = true
        return content
    }
}
