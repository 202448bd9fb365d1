package watcherdsl

import app.binding.ModelWatcher
import app.binding.ModelWatcherBuilder

/** Builds a screen's state watcher from the properties [block] watches. */
fun <T : Any> modelWatcher(block: ModelWatcherBuilder<T>.() -> Unit): ModelWatcher<T> =
    ModelWatcherBuilder<T>().apply(block).build()
