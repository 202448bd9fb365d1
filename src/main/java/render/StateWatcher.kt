package render

/** The screens' state watcher under the name the requisites screens use (see app.binding.ModelWatcher). */
typealias StateWatcher<T> = app.binding.ModelWatcher<T>
