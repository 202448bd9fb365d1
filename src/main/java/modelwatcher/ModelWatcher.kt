package modelwatcher

/** The screens' state watcher under the name this package's callers use (see app.binding.ModelWatcher). */
typealias ModelWatcher<T> = app.binding.ModelWatcher<T>
