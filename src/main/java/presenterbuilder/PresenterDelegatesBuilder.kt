package presenterbuilder

/** The screens' state watcher builder under the name the requisite form uses (see app.binding.ModelWatcherBuilder). */
typealias PresenterDelegatesBuilder<T> = app.binding.ModelWatcherBuilder<T>
