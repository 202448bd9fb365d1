package presenter

/** The screens' state watcher under the name the requisite form uses (see app.binding.ModelWatcher). */
typealias Presenter<T> = app.binding.ModelWatcher<T>
