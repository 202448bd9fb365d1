package viewmodel

import androidx.lifecycle.ViewModelProvider

/** The view model factory a screen is handed (the rate manager dialog's). */
typealias ViewModelFactory = ViewModelProvider.Factory
