package watcher

/** The screens' state watcher under the name this package's callers use (see app.binding.ModelWatcher). */
typealias AdapterDelegatesBuilder<T> = app.binding.ModelWatcherBuilder<T>
