package ru.zalsavel.features.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import events.LiveDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] into [observer] while the fragment's view is started. */
fun <T> Fragment.observeFlow(flow: Flow<T>, observer: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { observer(it) }
        }
    }
}

/**
 * Hands each event of [events] to [observer] while the fragment's view is started, once: a handed-out event is
 * dropped (app.base.emit), so a view made again (the activity recreated) does not show an old message, error or
 * retry offer again; an emptied stream is skipped.
 */
fun <T> Fragment.observeEventFlow(events: LiveDataWrapper<T>, observer: (T) -> Unit) {
    events.liveData.observe(viewLifecycleOwner) { value ->
        if (value != null) {
            observer(value)
            app.base.emit(events)
        }
    }
}
