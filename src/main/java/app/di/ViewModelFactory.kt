package app.di

/** The factory a screen builds its view model with (injected into the screens that take one). */
typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
