package factory

/**
 * The payment form's view-model factory, as acquiring.flow.AcquiringViewModelLazy (kind 1) makes it: it builds
 * the view model from the fragment's "acquiring" argument (the form URL), which is required.
 */
typealias AcquiringViewModelFactory = app.base.LambdaViewModelFactory
