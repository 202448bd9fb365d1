package watcher

/** The screens' state watcher builder under the name the requisites screens use (see app.binding.ModelWatcherBuilder). */
typealias StateWatcherBuilder<T> = app.binding.ModelWatcherBuilder<T>
