package nodebuilder

/** The screens' state watcher under the name this package's callers use (see app.binding.ModelWatcher). */
typealias ModelNodeBuilder<T> = app.binding.ModelWatcherBuilder<T>
