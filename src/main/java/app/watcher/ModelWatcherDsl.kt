package app.watcher

import app.binding.ModelWatcherBuilder

/** Builds a screen's state watcher from the watches [block] registers. */
fun <T : Any> modelWatcher(block: ModelWatcherBuilder<T>.() -> Unit): ModelWatcher<T> =
    ModelWatcherBuilder<T>().apply(block).build()
