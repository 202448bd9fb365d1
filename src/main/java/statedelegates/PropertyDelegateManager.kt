package statedelegates

/** The built state watcher as the withdrawal screen names it (app.binding.ModelNode: render a state). */
typealias PropertyDelegateManager = app.binding.ModelNode
