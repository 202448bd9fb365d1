package watching

/** The screens' state watcher under the name this package's callers use (see app.binding.ModelWatcher). */
typealias ModelWatcherBuilder<T> = app.binding.ModelWatcherBuilder<T>
