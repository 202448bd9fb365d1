package statebuilder

/** The state watcher's builder as the withdrawal screen names it (watcher.AdapterDelegatesBuilder: add, build). */
typealias PropertyDelegateManagerBuilder = watcher.AdapterDelegatesBuilder
