package factory

/** The view model factory a screen is handed, under the name this package's screens use. */
typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
