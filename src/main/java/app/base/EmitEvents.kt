package app.base

import events.LiveDataWrapper

/**
 * Drops the event that [events] still holds once it has been handed out, so that a screen coming back (onStart)
 * does not show an old message again; observers skip the empty value.
 */
fun <T> emit(events: LiveDataWrapper<T>) {
    if (events.liveData.value != null) events.liveData.value = null
}
