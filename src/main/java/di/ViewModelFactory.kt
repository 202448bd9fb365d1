package di

import androidx.lifecycle.ViewModelProvider

/** The view model factory a screen's component hands in (BaseInjectableFragment sets it before the view model is read). */
typealias ViewModelFactory = ViewModelProvider.Factory
